/*
 * Sign-in step callback. On success it puts the returned access token into the request and
 * forwards it to verifyAssertion. On failure it hands the listener a Status built from the
 * message.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class SignInCallback
  implements ResultCallback3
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
  public final void onSuccess(Object result)
  {
    AuthRequest response = (AuthRequest)result;
    ContainerPayload payload = request;
    // payload is the same object as request, so these writes change the request sent below.
    payload.returnToken = true;
    String token = response.accessToken;
    // A null or empty token throws here, before the request is sent.
    Preconditions.checkNotEmpty(token);
    payload.token = token;
    client.client.verifyAssertion(request, new CallbackForwarder(this, this));
  }
  
  @Override
  public final void onFailure(String message)
  {
    Status status = ApiErrors.toStatus(message);
    listener.onFailure(status);
  }
}
