/*
 * Orders byte arrays by length first, then by the first differing byte as a signed value; for
 * example {1,2} against {1,5} gives -3.
 */
package unnamed;

import java.util.Comparator;

public class ByteArrayComparator implements Comparator
	{
	
		public int compare(Object o1, Object o2)
		{
			byte b1[] = (byte[]) o1;
			byte b2[] = (byte[]) o2;
			if(b1.length == b2.length)
			{
				for(int i = 0; i < b1.length; i++)
					if(b1[i] != b2[i])
						return b1[i] - b2[i];

			} else
			{
				return b1.length - b2.length;
			}
			return 0;
		}
	
	}
