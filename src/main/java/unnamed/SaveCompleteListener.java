package unnamed;

public class SaveCompleteListener implements OnCompleteListener {
    public final ContactDialogClickListener owner;
    public SaveCompleteListener(ContactDialogClickListener owner2){
        owner=owner2;
    }
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // mark the contact as saved
            Task saveTask = owner.owner.firestore.child(owner.phoneNumber)
                    .child(owner.owner.documentId).child("Contact").setValue((Object) "Saved");
            CompleteListener listener = new CompleteListener(this);
            TaskImpl taskImpl = (TaskImpl) saveTask;
            taskImpl.addOnCompleteListener(TaskExecutorHolder.MAIN, listener);
        }
    }
}
