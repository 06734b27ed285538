package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

/**
 * Sends the profile request through the provider after the task's completion helper is in place.
 */
public final class UpdateProfileRemoteCall implements RemoteCall {
  public final UpdateProfileTask owner;

  @Override
  public final void a(Object obj, Object obj2) {
    UpdateProfileTask profileTask = owner;
    {
      SettingsProvider provider = (SettingsProvider) obj;
      {
        // Assigned before the request is sent, so the helper exists when a result arrives.
        profileTask.u = new TaskCompletionHelper(profileTask, (TaskCompletionSource) obj2);
        provider.h().a(new ParcelableWithValue(profileTask.request, profileTask.d.z()), profileTask.b);
      }
    }
  }

  public UpdateProfileRemoteCall(UpdateProfileTask profileTask) {
    this.owner = profileTask;
  }
}
