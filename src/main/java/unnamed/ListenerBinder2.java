package unnamed;

public final class ListenerBinder2 implements PairConsumer {
    public final PhoneSignInOperation owner;

    public ListenerBinder2(PhoneSignInOperation phoneSignInOperation) {
        owner = phoneSignInOperation;
    }

    @Override
    public final void onResult(Object client, Object source) {
        SettingsProvider settingsProvider = (SettingsProvider) client;
        TaskSource taskSource = (TaskSource) source;
        owner.completionHelper = new TaskCompletionHelper(owner, taskSource);
        settingsProvider.getOptions().execute(owner.helper, owner.request);
    }
}
