/*
 * Click listener that hands every click to the journal edit screen's onUpdate, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalChange;

public class JournalUpdateListener implements View.OnClickListener
{

	public final JournalChange journalChange;

	public JournalUpdateListener(JournalChange journalChange)
	{
		this.journalChange = journalChange;
	}
	
	public void onClick(View v)
	{
		journalChange.onUpdate();
	}

}
