package unnamed;

public class CompleteListener
	implements CompletionListener
{
	public final SaveCompleteListener owner;
	
	public CompleteListener(SaveCompleteListener owner)
	{
		this.owner = owner;
	}

	public void onComplete(PendingTask task)
	{
		if(task.isSuccessful())
		{
			ContactDialogFragment dapProvider = owner.owner.contactDialog;
			PendingTask task1 = dapProvider.database.collection(dapProvider.collectionPath).document(owner.owner.documentId).delete();
            DeleteCompleteListener listener = new DeleteCompleteListener(this);
            TaskImpl taskImpl = (TaskImpl) task1;
            if (taskImpl == null) {
                throw null;
            }
            else
                taskImpl.addListener(ExecutorHolder.executor, listener);
		}
	}
}
