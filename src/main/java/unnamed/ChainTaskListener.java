package unnamed;

public class ChainTaskListener implements TaskCompleteListener {

    public final TaskChain owner;

    public ChainTaskListener(TaskChain owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(TaskHandle task) {
        // Failed tasks are ignored; the next query runs only after a success.
        if (task.isSuccessful()) {
            TaskChain chain = this.owner;
            TaskHandle next = chain.host.source.select(chain.key).with(this.owner.host.options).execute();
            ChatCancelListener listener = new ChatCancelListener(this);
            TaskImpl pendingTask = (TaskImpl) next;
            // throw null raises a NullPointerException if execute returned nothing.
            if (pendingTask == null) {
                throw null;
            }
            pendingTask.addCompleteListener(ExecutorHolder.DEFAULT, listener);
        }
    }
}
