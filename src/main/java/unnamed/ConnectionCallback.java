package unnamed;

public final class ConnectionCallback implements PairConsumer {

    public final ConnectionManager owner;

    public ConnectionCallback(ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object first, Object second) {
        ConnectionManager manager = this.owner;
        ConnectionProvider2 connectionProvider = (ConnectionProvider2) first;
        TaskSource taskSource = (TaskSource) second;
        // throw null raises a NullPointerException when there is no owner.
        if (manager == null) {
            throw null;
        }
        // The helper is replaced before submitting, so each submit is paired with this call's task
        // source.
        manager.completionHelper = new TaskCompletionHelper(manager, taskSource);
        connectionProvider.getOptions().submit(manager.request, manager.handler);
    }
}
