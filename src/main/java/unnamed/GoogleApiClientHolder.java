/*
 * Holds a Context and options and starts creating the API client in the background as soon as it
 * is constructed. The first request blocks on that future, under this object's lock, and caches
 * the result in connection. Later requests reuse the cached value and send their built payload
 * through its client, doWrite for enqueue and doRead for sendRequest. A separate static helper
 * turns a MedicineEventParcelable into a PhoneAuthResult. It adds a "firebase" entry first, then
 * one entry per linked provider.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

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
    // Runs while connectionFuture is still unassigned, so the call below submits a new task rather
    // than returning a stored one.
    this.connectionFuture = createConnectionFuture();
  }

  public final Future createConnectionFuture() {
    // After construction this returns the one stored future, so repeated calls never submit a
    // second task.
    if (connectionFuture != null) {
      return connectionFuture;
    }
    final CreateClientCallable callable = new CreateClientCallable(apiOptions, context);
    return FactoryHolder.factory.createExecutor(2).submit(callable);
  }

  public static PhoneAuthResult buildClientWithOptions(final FirebaseApp context, final MedicineEventParcelable user) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(user);
    List<UserInfoItem> userInfo = new ArrayList<>();
    userInfo.add(new UserInfoItem(user, "firebase"));
    // A null or empty provider list leaves only the "firebase" entry. Each element must be a
    // LinkedProviderInfo or the cast throws.
    List entries = user.details.items;
    if (entries != null && !entries.isEmpty()) {
      for (int n = 0; n < entries.size(); n++) {
        userInfo.add(new UserInfoItem((LinkedProviderInfo) entries.get(n)));
      }
    }

    final PhoneAuthResult build = new PhoneAuthResult(context, userInfo);
    // Copies the update and creation times into the result's timestamps, followed by pending,
    // location and items.
    build.timestamps = new Timestamps(user.updatedMillis, user.createdMillis);
    build.pending = user.pending;
    build.location = user.location;
    build.setItems(user.items);
    return build;
  }

  /**
   * Returns the GoogleApiHolder, waiting for the connection future on first use.
   */
  private final synchronized GoogleApiHolder getConnectionBlocking() {
    // Because the method is synchronized, threads racing on the first call wait for one get() and
    // then see the cached holder.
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

  public final Task enqueue(final ApiRequest request) {
    return getConnectionBlocking().client.doWrite(request.build());
  }

  public final Task sendRequest(final FirebaseApp context, final FirebaseUser user, final String tokenType, final ResultHolder extraParams) {
    // Access-token requests for tokenType are routed to the read path with the app, user and
    // result listener attached.
    ApiRequest operation = new GetAccessTokenOperation(tokenType);
    operation.setContext(context);
    operation.setUser(user);
    operation.setListener(extraParams);
    return getConnectionBlocking().client.doRead(operation.build());
  }
}
