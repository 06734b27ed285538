/*
 * Timer task that deletes the fragment's log file when it fires.
 */
package unnamed;

import java.util.TimerTask;

public class FileDeleteTask extends TimerTask
{

	public final JournalFragment owner;
	
	public void run()
	{
		// logFile is read when the task runs, not when it is built; null means nothing is deleted.
		if(owner.logFile != null)
			owner.logFile.delete();
	}

	public FileDeleteTask(JournalFragment owner)
	{
		super();
		this.owner = owner;
	}
}
