package unnamed;

public final class ListenerBinder implements PairConsumer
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
		TaskSource emptyListener = (TaskSource) callback;
		if(apiFacade == null)
		{
			throw null;
		} else
		{
			apiFacade.taskHelper = new TaskCompletionHelper(apiFacade, emptyListener);
			proxyClient.getOptions().execute(apiFacade.authRequest, apiFacade.callback);
			return;
		}
	}
}
