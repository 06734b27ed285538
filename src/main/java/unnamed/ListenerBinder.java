/*
 * Remote call for a GMS client: it links the caller's TaskCompletionSource to the reauthentication
 * call through a TaskCompletionHelper, then runs the call's auth request with its callback on the
 * connected client's options.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ListenerBinder implements RemoteCall
{
	
	public final ReauthenticateWithCredentialCall owner;
	
	public ListenerBinder(ReauthenticateWithCredentialCall call)
	{
		this.owner = call;
	}
	
	public final void accept(Object client, Object callback)
	{
		ReauthenticateWithCredentialCall apiFacade = owner;
		SettingsProvider proxyClient = (SettingsProvider) client;
		TaskCompletionSource emptyListener = (TaskCompletionSource) callback;
		if(apiFacade == null)
		{
			throw null;
		} else
		{
			// The helper is stored on the shared call before execute, so it is in place when the
			// request starts.
			apiFacade.completionHelper = new TaskCompletionHelper(apiFacade, emptyListener);
			proxyClient.getOptions().execute(apiFacade.authRequest, apiFacade.callback);
			return;
		}
	}
}
