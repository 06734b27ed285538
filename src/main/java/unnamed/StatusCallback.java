/*
 * Adapts a message-or-result callback to StatusCallback3: a failure message becomes a Status
 * through ApiErrors, and success signals completion without passing the result on.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback implements ResultCallback3
	{
		
		public final StatusCallback3 callback;
	
		public StatusCallback(StatusCallback3 callback)
		{
			this.callback = callback;
		}
	
		@Override
		public final void onFailure(String message)
		{
			Status status = ApiErrors.toStatus(message);
			callback.onFailure(status);
		}
	
		@Override
		public final void onSuccess(Object something)
		{
			// The result must be a ChainableSink, or the cast throws ClassCastException.
			ChainableSink chainableSink = (ChainableSink) something;
			callback.onCompleted();
		}
	}
