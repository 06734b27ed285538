package unnamed;

public final class ListenerCallback2 implements PairConsumer {

    public final ReauthenticateEmailOperation owner;

    public ListenerCallback2(ReauthenticateEmailOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object t, Object t1) {
        ReauthenticateEmailOperation owner = this.owner;
        SettingsProvider remote = (SettingsProvider) t;
        TaskSource source = (TaskSource) t1;
        owner.completionHelper = new TaskCompletionHelper(owner, source);
        remote.getOptions().execute(owner.credential, owner.callback);
    }
}
