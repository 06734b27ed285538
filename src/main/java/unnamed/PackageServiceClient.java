package unnamed;

import android.content.Context;

/**
 * A service call's context and the bound service.
 */
public final class PackageServiceClient {
    public final Context context;
    public final RemoteService service;

    public PackageServiceClient(Context context, RemoteService service) {
        this.context = context;
        this.service = service;
    }
}
