/*
 * Parser that ignores its input string and returns itself, so calls can be chained.
 */
package unnamed;

public final class ChainableSink implements SessionInfoParser
	{
		
		public ChainableSink()
		{
		}
	
		@Override
		public final SessionInfoParser parseJson(String s)
		{
			return this;
		}
	}
