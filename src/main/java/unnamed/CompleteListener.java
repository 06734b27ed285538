/*
 * Runs after a save task: on success it removes the pending request stored under the user's id and
 * phone number, and watches that delete on the main thread; a failed save does nothing.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public class CompleteListener
	implements OnCompleteListener
{
	public final SaveCompleteListener owner;
	
	public CompleteListener(SaveCompleteListener owner)
	{
		this.owner = owner;
	}

	public void onComplete(Task task)
	{
		if(task.isSuccessful())
		{
			// owner.owner.owner walks back from the save listener to the dialog fragment that
			// holds the database reference and user id.
			ContactDialogFragment dapProvider = owner.owner.owner;
			Task task1 = dapProvider.requestsRef.child(dapProvider.userId).child(owner.owner.phoneNumber).removeValue();
            DeleteCompleteListener listener = new DeleteCompleteListener(this);
            task1.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
		}
	}
}
