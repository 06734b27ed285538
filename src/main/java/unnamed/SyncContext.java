package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs queued tasks one at a time, in order: drain runs them on the calling thread unless another
 * thread is already draining.
 */
public final class SyncContext {
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicReference<Thread> drainingThread = new AtomicReference<>();

    public void drain() {
        do {
            if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable task;
                while ((task = queue.poll()) != null) {
                    task.run();
                }
            } finally {
                drainingThread.set(null);
            }
        } while (!queue.isEmpty());
    }
}
