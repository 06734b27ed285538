/*
 * Remote call body for a profile update. It receives the client-side SettingsProvider and the
 * task's completion source, and stores a TaskCompletionHelper built from them on the owning
 * UpdateProfileTask. It then executes a request built from the task's request and the current
 * user's id token, with the task's callback receiving the reply.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class UpdateProfileRemoteCall implements RemoteCall {
  public final UpdateProfileTask owner;

  @Override
  public final void accept(Object obj, Object obj2) {
    UpdateProfileTask profileTask = owner;
    {
      SettingsProvider provider = (SettingsProvider) obj;
      {
        profileTask.completionHelper = new TaskCompletionHelper(profileTask, (TaskCompletionSource) obj2);
        // The current user is cast to PhoneAuthResult to read its id token, so it must be of that
        // type.
        provider.getOptions().execute(new ParcelableWithValue(profileTask.request, ((PhoneAuthResult) profileTask.currentUser).getIdToken()), profileTask.callback);
      }
    }
  }

  public UpdateProfileRemoteCall(UpdateProfileTask profileTask) {
    this.owner = profileTask;
  }
}
