/*
 * RemoteCall that runs an EmailSignInOperation. It stores a new TaskCompletionHelper, built from
 * the owner and the given TaskCompletionSource, on the owner, and only then executes the owner's
 * request and callback through the service's options.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ConnectionRegistrar
  implements RemoteCall
{
  public final EmailSignInOperation owner;
  
  public ConnectionRegistrar(EmailSignInOperation arg)
  {
    owner = arg;
  }
  
  @Override
  public final void accept(Object e, Object extra)
  {
    EmailSignInOperation tmpthis = owner;
    SettingsProvider service = (SettingsProvider)e;
    TaskCompletionSource error = (TaskCompletionSource)extra;
    if (tmpthis == null) {
      throw null;
    }
    tmpthis.completionHelper = new TaskCompletionHelper(tmpthis, error);
    service.getOptions().execute(tmpthis.request, tmpthis.callback);
  }
}
