/*
 * Applies a successful account-update response to a profile object and passes it on. Fields the
 * RequestBuilder marks for deletion are set to null, non-null new values replace old ones,
 * provider info is copied from the response, and the tokens are replaced when the response carries
 * both. The result goes to profileStore.onSuccess, while failures are forwarded unchanged to
 * delegateCallback. The AuthRpcClient argument is not stored.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public final class ProfileUpdateCallback implements ResultCallback3 {
    public final RequestBuilder profileSource;
    public final MedicineEventParcelable profileHolder;
    public final StatusCallback3 profileStore;
    public final AuthRequest profileRequest;
    public final ResultCallback3 delegateCallback;

    public ProfileUpdateCallback(AuthRpcClient client, RequestBuilder source,
                         MedicineEventParcelable holder, StatusCallback3 store,
                         AuthRequest request, ResultCallback3 callback) {
        this.profileSource = source;
        this.profileHolder = holder;
        this.profileStore = store;
        this.profileRequest = request;
        this.delegateCallback = callback;
    }

    @Override
    public final void onFailure(String error) {
        delegateCallback.onFailure(error);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a SetAccountInfoRequest, or the cast throws.
        SetAccountInfoRequest response = (SetAccountInfoRequest) result;

        // Handle email
        if (profileSource.shouldDelete("EMAIL")) {
            profileHolder.label = null;
        } else {
            String email = profileSource.email;
            if (email != null) {
                profileHolder.label = email;
            }
        }

        // Handle display name
        if (profileSource.shouldDelete("DISPLAY_NAME")) {
            profileHolder.startTime = null;
        } else {
            String displayName = profileSource.displayName;
            if (displayName != null) {
                profileHolder.startTime = displayName;
            }
        }

        // Handle photo URL
        if (profileSource.shouldDelete("PHOTO_URL")) {
            profileHolder.endTime = null;
        } else {
            String photoUrl = profileSource.photoUrl;
            if (photoUrl != null) {
                profileHolder.endTime = photoUrl;
            }
        }

        // Handle password
        if (!TextUtils.isEmpty(profileSource.password)) {
            byte[] passwordBytes = "redacted".getBytes();
            String encodedPassword = passwordBytes != null ? Base64.encodeToString(passwordBytes, 0) : null;
            Preconditions.checkNotEmpty(encodedPassword);
            profileHolder.clientTag = encodedPassword;
        }

        // Handle provider info
        List providerInfo = response.providerInfo != null ? response.providerInfo.items : null;
        if (providerInfo == null) {
            providerInfo = new ArrayList<>();
        }
        Preconditions.checkNotNull(providerInfo);
        profileHolder.details = new UserInfoList();
        profileHolder.details.items.addAll(providerInfo);

        // Complete the update, replacing the tokens when the response carries new ones
        AuthRequest request = profileRequest;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(response);
        String accessToken = response.accessToken;
        String refreshToken = response.refreshToken;
        // New tokens require both strings to be non-empty; otherwise the original request and its
        // old tokens go to profileStore. The replacement keeps the old tokenType and takes
        // expiresIn boxed as a Long.
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
            request = new AuthRequest(refreshToken, accessToken, Long.valueOf(response.expiresIn), request.tokenType);
        }
        profileStore.onSuccess(request, profileHolder);
    }
}
