/*
 * Remote call body for a phone reauthentication task. It receives the service client and a
 * completion source, installs a completion helper built from that source on the task, then runs
 * the task's request with its credential holder and callback.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ResultCallback2 implements RemoteCall {
    public final PhoneReauthTask owner;

    public ResultCallback2(PhoneReauthTask parentTask) {
        this.owner = parentTask;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PhoneReauthTask phoneReauthTask = this.owner;
        SettingsProvider sdkHelperService = (SettingsProvider) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        phoneReauthTask.completionHelper = new TaskCompletionHelper(phoneReauthTask, taskCompletionSource);
        sdkHelperService.getOptions().execute(phoneReauthTask.credentialHolder, phoneReauthTask.callback);
    }
}
