/*
 * Dialog button listener that cancels its dialog; the constructor ignores the listener it is
 * given.
 */
package unnamed;

import android.content.DialogInterface;

public class CancelClickListener3 implements DialogInterface.OnClickListener
{
	
	public CancelClickListener3(SensitivityInfoClickListener sensitivityInfoClickListener)
	{
	}
	
	public void onClick(DialogInterface dialogInterface, int which)
	{
		dialogInterface.cancel();
	}
}
