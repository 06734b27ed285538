/*
 * Callable that queries the host manager's store with three strings, calling ensureInitialized on
 * the manager before reading its store, on whichever thread invokes call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final String first;
    public final String second;
    public final String third;
    public final ServiceHost host;

    public CallableTask(ServiceHost host, String first, String second, String third) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        this.host.manager.ensureInitialized();
        return this.host.manager.getStore().query(this.first, this.second, this.third);
    }
}
