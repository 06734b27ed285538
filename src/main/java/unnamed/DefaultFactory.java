package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the executors the auth client runs its background work on.
 */
public class DefaultFactory {
    /** A pool of the given number of threads. */
    public ExecutorService createExecutor(int threads) {
        return Executors.newFixedThreadPool(threads);
    }
}
