/*
 * Base for Google Play services clients built from ClientSettings. The constructor hands the
 * context, looper, client supervisor, availability helper, wrapped connection listeners and
 * package name to the library base class. It then keeps the settings' account and requested scopes
 * for the getters below, and subclasses supply the rest of the client.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;

public abstract class BaseGmsClient extends com.google.android.gms.common.internal.BaseGmsClient implements HasApiOptions, Api.Client {
    public final ClientSettings clientOptions;
    public final Account account;
    public final Set scopes;

    public BaseGmsClient(Context baseContext, Looper handlerLooper, int classGuidOrLooper, ClientSettings clientSettings, ConnectionCallbacks connectStatusListener, OnConnectionFailedListener connectionFailedListener) {
        // Preconditions.checkNotNull throws a NullPointerException for a null listener, so both
        // listeners are required before they are wrapped.
        super(baseContext,
                handlerLooper,
                GmsClientSupervisor.getInstance(baseContext),
                GoogleApiAvailabilityLight.getInstance(),
                classGuidOrLooper,
                new ConnectionCallbacksWrapper((ConnectionCallbacks) Preconditions.checkNotNull(connectStatusListener)),
                new ConnectionFailedWrapper((OnConnectionFailedListener) Preconditions.checkNotNull(connectionFailedListener)),
                clientSettings.getRealClientPackageName());
        this.clientOptions = clientSettings;
        this.account = clientSettings.getAccount();
        Set<Scope> requestedScopes = clientSettings.getAllRequestedScopes();
        for (Scope scope : requestedScopes) {
            if (!requestedScopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        // This same set is returned by getScopes and, when sign-in is required, by
        // getScopesForConnectionlessNonSignIn.
        this.scopes = requestedScopes;
    }

    @Override
    public Set getScopesForConnectionlessNonSignIn() {
        // A client that does not require sign-in reports no scopes here, even if scopes were
        // requested.
        return this.requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }

    @Override
    public Feature[] getRequiredFeatures() {
        // The empty array declares no required features.
        return new Feature[0];
    }
}
