/*
 * Keeps three maps of callback stubs for a remote service reached through ServiceHolder and tears
 * them down. clearAll walks each map under that map's own lock. For every non-null stub it sends
 * the service a request with code 2 carrying the stub's binder, then empties the map. disconnect
 * does nothing unless bound is true.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ListenerRegistry {
    public final ServiceHolder client;
    public boolean bound = false;
    public final Map clientCallbacks = new HashMap();
    public final Map serviceCallbacks = new HashMap();
    public final Map listenerCallbacks = new HashMap();

    public ListenerRegistry(Context context, ServiceHolder client) {
        this.client = client;
    }

    public final void clearAll() {
        Iterator iterator;
        // The map itself is the lock, so iteration and the clear that follows can't interleave
        // with other code that changes the map under the same lock.
        synchronized(this.clientCallbacks) {
            iterator = this.clientCallbacks.values().iterator();

            while(true) {
                // Clearing only after the loop finishes means each non-null entry is sent once
                // before the map is emptied. If send throws, the loop stops and the map keeps its
                // entries.
                if (!iterator.hasNext()) {
                    this.clientCallbacks.clear();
                    break;
                }

                ClientCallback clientCallback = (ClientCallback)iterator.next();
                // Null values send nothing but are still removed by the clear.
                if (clientCallback != null) {
                    ((RemoteService)this.client.getInterface()).send(new RemoteRequest(2, null, clientCallback.asBinder(), null, null, null));
                }
            }
        }

        synchronized(this.listenerCallbacks) {
            iterator = this.listenerCallbacks.values().iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    this.listenerCallbacks.clear();
                    break;
                }

                // listenerCallbacks holds LocationCallbackStub values, whose binder goes in the
                // fifth request argument rather than the third.
                LocationCallbackStub locationCallback = (LocationCallbackStub)iterator.next();
                if (locationCallback != null) {
                    ((RemoteService)this.client.getInterface()).send(new RemoteRequest(2, null, null, null, locationCallback.asBinder(), null));
                }
            }
        }

        synchronized(this.serviceCallbacks) {
            iterator = this.serviceCallbacks.values().iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    this.serviceCallbacks.clear();
                    break;
                }

                // serviceCallbacks holds ListenerCallback values, which are sent in a
                // LocationCallbackParcel rather than a RemoteRequest.
                ListenerCallback listenerCallback = (ListenerCallback)iterator.next();
                if (listenerCallback != null) {
                    ((RemoteService)this.client.getInterface()).send(new LocationCallbackParcel(2, null, listenerCallback.asBinder(), null));
                }
            }
        }
    }

    public final void disconnect() {
        if (this.bound) {
            // The order is unbind, then mark the service disconnected, then clear the flag.
            // Because the flag is cleared, a second call does nothing.
            this.client.binder.unbind();
            RemoteService service = (RemoteService)this.client.getInterface();
            service.setConnected(false);
            this.bound = false;
        }
    }
}
