package unnamed;

public final class TaskCompletionAction implements PairConsumer {
    public final EmailSignInOperation owner;

    public TaskCompletionAction(EmailSignInOperation signInHandlerImpl) {
        this.owner = signInHandlerImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        EmailSignInOperation signInHandlerImpl = this.owner;
        TaskSource sourceVar = (TaskSource) obj2;
        signInHandlerImpl.completionHelper = new TaskCompletionHelper(signInHandlerImpl, sourceVar);
        ((SettingsProvider) obj).getService().execute(signInHandlerImpl.requestCallback, signInHandlerImpl.signInParams);
    }
}
