package unnamed;

public final class ConnectCallback implements PairConsumer {
    public final LinkPhoneAuthCall owner;

    public ConnectCallback(LinkPhoneAuthCall owner) {
        this.owner = owner;
    }

    /**
     * The first argument must be a SettingsProvider and the second a TaskSource; the casts throw
     * otherwise. The task helper is stored before the request is dispatched.
     */
    @Override
    public final void accept(Object object, Object object2) {
        LinkPhoneAuthCall authCall = this.owner;
        SettingsProvider settingsProvider = (SettingsProvider)object;
        TaskSource taskSource = (TaskSource)object2;

        authCall.taskHelper = new TaskCompletionHelper(authCall, taskSource);

        settingsProvider.getOptions().dispatch(new OwnedPurchase(authCall.account.getIdentifier(), authCall.credential), authCall.callback);
    }
}
