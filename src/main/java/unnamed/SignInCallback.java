package unnamed;

import com.google.android.gms.common.api.Status;

public final class SignInCallback
  implements gW
{
  public final AuthRpcClient client;
  public final ContainerPayload request;
  public final StatusCallback3 listener;
  
  public SignInCallback(AuthRpcClient client, ContainerPayload request, StatusCallback3 listener)
  {
    this.client = client;
    this.request = request;
    this.listener = listener;
  }
  
  @Override
  public final void c(Object result)
  {
    AuthRequest response = (AuthRequest)result;
    ContainerPayload payload = request;
    payload.returnToken = true;
    String token = response.token;
    Ck.b(token);
    payload.token = token;
    client.client.sendRequest(null, request, new CallbackForwarder(this, this));
  }
  
  @Override
  public final void a(String message)
  {
    Status status = ApiErrors.toStatus(message);
    listener.reportStatus(status);
  }
}
