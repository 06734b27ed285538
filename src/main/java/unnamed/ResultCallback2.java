package unnamed;

public final class ResultCallback2 implements PairConsumer {
    public final PhoneReauthTask owner;

    public ResultCallback2(PhoneReauthTask parentTask) {
        this.owner = parentTask;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PhoneReauthTask phoneReauthTask = this.owner;
        SettingsProvider sdkHelperService = (SettingsProvider) obj;
        TaskSource taskCompletionSource = (TaskSource) obj2;
        // The helper is stored on the task before reauthenticate is called, so the task already
        // holds it for this attempt.
        phoneReauthTask.completionHelper = new TaskCompletionHelper(phoneReauthTask, taskCompletionSource);
        sdkHelperService.getOptions().reauthenticate(phoneReauthTask.credentialHolder, phoneReauthTask.callback);
    }
}
