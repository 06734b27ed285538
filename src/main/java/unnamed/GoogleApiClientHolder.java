package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/** Holds the Context and the lazily created GoogleApiHolder. */
public final class GoogleApiClientHolder {
  public GoogleApiHolder connection;
  public final Future connectionFuture;
  public final Context context;
  public final ClientOptions apiOptions;

  public GoogleApiClientHolder(
      final Context context,
      final ClientOptions options) {
    this.context = context;
    this.apiOptions = options;
    this.connectionFuture = createConnectionFuture();
  }

  public final Future createConnectionFuture() {
    if (connectionFuture != null) {
      return connectionFuture;
    }
    final CreateClientCallable callable = new CreateClientCallable(apiOptions, context);
    return FactoryHolder.factory.createExecutor(2).submit(callable);
  }

  public static PhoneAuthResult buildClientWithOptions(final RequestContext context, final MedicineEventParcelable user) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(user);
    List<UserInfoItem> userInfo = new ArrayList<>();
    userInfo.add(new UserInfoItem(user, "firebase"));
    List entries = user.details.entries;
    if (entries != null && !entries.isEmpty()) {
      for (int n = 0; n < entries.size(); n++) {
        userInfo.add(new UserInfoItem((UserInfoEntry) entries.get(n)));
      }
    }

    final PhoneAuthResult build = new PhoneAuthResult(context, userInfo);
    build.timestamps = new Timestamps(user.updatedMillis, user.createdMillis);
    build.pending = user.pending;
    build.location = user.location;
    build.setItems(ApiErrors.convertItems(user.items));
    return build;
  }

  /**
   * Returns the GoogleApiHolder, waiting for the connection future on first use.
   */
  private final synchronized GoogleApiHolder getConnectionBlocking() {
    if (connection != null) {
      return connection;
    }
    try {
      connection = ((GoogleApiHolder) createConnectionFuture().get());
      final GoogleApiHolder holder = connection;
      return holder;
    } catch (final Exception ex) {
      throw new RuntimeException(
          String.valueOf("There was an error while initializing the connection to the GoogleApi: ")
              .concat(String.valueOf(ex.getMessage())));
    }
  }

  public final ApiTask enqueue(final ApiRequest request) {
    return getConnectionBlocking().client.submit(request.build());
  }

  public final ApiTask sendRequest(final RequestContext context, final AuthUser user, final String tokenType, final RequestListener extraParams) {
    ApiRequest operation = new GetAccessTokenOperation(tokenType);
    operation.setContext(context);
    operation.setUser(user);
    operation.setListenerObject(extraParams);
    operation.setListener(extraParams);
    return getConnectionBlocking().client.submitWithType(0, operation.build());
  }
}
