package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ConnectionRegistrar
  implements RemoteCall
{
  public final ConnectionClient owner;
  
  public ConnectionRegistrar(ConnectionClient arg)
  {
    owner = arg;
  }
  
  @Override
  public final void accept(Object e, Object extra)
  {
    ConnectionClient tmpthis = owner;
    RemoteServiceClient service = (RemoteServiceClient)e;
    TaskCompletionSource error = (TaskCompletionSource)extra;
    if (tmpthis == null) {
      throw null;
    }
    tmpthis.completionHelper = new TaskCompletionHelper(tmpthis, error);
    service.getOptions().register(tmpthis.callback, tmpthis.request);
  }
}
