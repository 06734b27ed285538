package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class BaseGmsClient extends GmsClient implements HasApiOptions {
    public final ClientOptions clientOptions;
    public final Account account;
    public final Set scopes;

    public BaseGmsClient(Context baseContext, Looper handlerLooper, int classGuidOrLooper, ClientOptions clientSettings, ConnectionCallbacks connectStatusListener, ConnectionFailedListener connectionFailedListener) {
        super(baseContext,
                handlerLooper,
                ClientSettings.forContext(baseContext),
                ClientConstants.INSTANCE,
                classGuidOrLooper,
                new ConnectionCallbacksWrapper((ConnectionCallbacks) ParcelUtils.checkNotNull(connectStatusListener)),
                new ConnectionFailedWrapper((ConnectionFailedListener) ParcelUtils.checkNotNull(connectionFailedListener)),
                clientSettings.clientHint);
        this.clientOptions = clientSettings;
        this.account = clientSettings.account;
        Set<Scope> requestedScopes = clientSettings.scopes;
        for (Scope scope : requestedScopes) {
            if (!requestedScopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = requestedScopes;
    }

    @Override
    public Set getScopes() {
        return this.requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Set getRequestedScopes() {
        return this.scopes;
    }
}
