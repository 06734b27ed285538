/*
 * Adapts a result callback to a status callback. Success casts the result to SessionInfoJsonParser
 * and passes its sessionInfo to onCodeSent. Failure converts the error message to a Status through
 * ApiErrors.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TaskCallbackAdapter implements ResultCallback3 {
   public final StatusCallback3 callback;

   @Override
   public final void onSuccess(Object result) {
      String session = ((SessionInfoJsonParser) result).sessionInfo;
      this.callback.onCodeSent(session);
   }

   @Override
   public final void onFailure(String errorMessage) {
      Status status = ApiErrors.toStatus(errorMessage);
      this.callback.onFailure(status);
   }

   public TaskCallbackAdapter(StatusCallback3 callback) {
      this.callback = callback;
   }
}
