/*
 * Remote call for phone reauthentication. Given the client and the task's completion source, it
 * attaches a completion helper to the operation, then runs the operation's verify helper and
 * callback through the client's options.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ResultHandler implements RemoteCall {
   public final ReauthenticatePhoneOperation owner;

   public ResultHandler(ReauthenticatePhoneOperation owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object first, Object second) {
      ReauthenticatePhoneOperation operation = this.owner;
      SettingsProvider provider = (SettingsProvider)first;
      TaskCompletionSource taskSource = (TaskCompletionSource)second;
      // throw null raises a NullPointerException, so a null owner fails before any work is done.
      if(operation == null) {
         throw null;
      } else {
         // The completion helper is in place before execute runs.
         operation.completionHelper = new TaskCompletionHelper(operation, taskSource);
         provider.getOptions().execute(operation.verifyHelper, operation.callback);
      }
   }
}
