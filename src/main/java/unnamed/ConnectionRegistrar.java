package unnamed;

public final class ConnectionRegistrar
  implements PairConsumer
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
    ResultSource error = (ResultSource)extra;
    if (tmpthis == null) {
      throw null;
    }
    tmpthis.completionHelper = new TaskCompletionHelper(tmpthis, error);
    service.getOptions().register(tmpthis.callback, tmpthis.request);
  }
}
