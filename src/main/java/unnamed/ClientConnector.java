package unnamed;

public final class ClientConnector implements PairConsumer {
    public final ApiClientHost owner;

    public ClientConnector(ApiClientHost owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object requestHolder, Object requestPublisher) {
        ApiClientHost owner = this.owner;
        SettingsProvider requestHolder2 = (SettingsProvider)requestHolder;
        owner.completionHelper = new TaskCompletionHelper(owner, (TaskSource)requestPublisher);
        requestHolder2.getOptions().send(owner.requestData, owner.requestOptions);
    }
}
