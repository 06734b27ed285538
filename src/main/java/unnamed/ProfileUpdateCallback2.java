/*
 * Turns a fetched access token into a profile update request. On success it requires a non-empty
 * token and copies it as the id token. For display name and photo URL it either sets the new value
 * or marks the attribute for deletion. It then passes the builder to
 * AuthRpcClient.requestTokenRefresh. On failure the error string is mapped to a Status and given
 * to the callback.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class ProfileUpdateCallback2 implements ResultCallback3 {
    public final AuthRpcClient outer;
    public final Payload request;

    public final StatusCallback3 callback;

    @Override
    public final void onSuccess(Object obj) {
        AuthRequest Authcallback = (AuthRequest) obj;

        RequestBuilder builder = new RequestBuilder();
        String accessTokenDirect = Authcallback.accessToken;
        // Throws if the token is null or empty, before any request is built.
        Preconditions.checkNotEmpty(accessTokenDirect);
        builder.idToken = accessTokenDirect;

        // A field is touched when it is explicitly set or non-null, and null means delete; e.g.
        // displayNameSet true with displayName null adds "DISPLAY_NAME" to deleteAttributes, while
        // unset and null leaves the name alone.
        if (this.request.displayNameSet || this.request.displayName != null) {
            String profileName = this.request.displayName;
            if (profileName == null) {
                builder.deleteAttributes.add("DISPLAY_NAME");
            } else {
                builder.displayName = profileName;
            }
        }

        if (this.request.photoUrlSet || this.request.photoUrl != null) {
            String profilePhotoUrl = this.request.photoUrl;
            if (profilePhotoUrl == null) {
                builder.deleteAttributes.add("PHOTO_URL");
            } else {
                builder.photoUrl = profilePhotoUrl;
            }
        }

        AuthRpcClient.requestTokenRefresh(this.outer, this.callback, Authcallback, builder, this);
    }

    public ProfileUpdateCallback2(AuthRpcClient client, Payload authProfileRequest, StatusCallback3 realmStatusCallback) {
        this.outer = client;
        this.request = authProfileRequest;
        this.callback = realmStatusCallback;
    }

    @Override
    public final void onFailure(String str) {
        Status status = ApiErrors.toStatus(str);
        this.callback.onFailure(status);
    }

}
