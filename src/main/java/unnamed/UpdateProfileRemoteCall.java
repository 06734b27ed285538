package unnamed;

/**
 * Sends the profile request through the provider after the task's completion helper is in place.
 */
public final class UpdateProfileRemoteCall implements PairConsumer {
  public final UpdateProfileTask owner;

  @Override
  public final void a(Object obj, Object obj2) {
    UpdateProfileTask profileTask = owner;
    {
      SettingsProvider provider = (SettingsProvider) obj;
      {
        // Assigned before the request is sent, so the helper exists when a result arrives.
        profileTask.u = new TaskCompletionHelper(profileTask, (TaskSource) obj2);
        provider.h().a(new ParcelableWithValue(profileTask.request, profileTask.d.z()), profileTask.b);
      }
    }
  }

  public UpdateProfileRemoteCall(UpdateProfileTask profileTask) {
    this.owner = profileTask;
  }
}
