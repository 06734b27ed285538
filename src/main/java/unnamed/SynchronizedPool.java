/*
 * Object pool that wraps SimplePool's acquire and release in a lock on its monitor object, so
 * several threads can share one pool holding at most maxSize objects.
 */
package unnamed;

import androidx.core.util.Pools;

public class SynchronizedPool extends Pools.SimplePool {
	public final Object monitor = new Object();

	public SynchronizedPool(int maxSize) {
		super(maxSize);
	}

    @Override
    public Object acquire() {
        synchronized (monitor) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(Object instance) {
        synchronized (monitor) {
            return super.release(instance);
        }
    }
}
