/*
 * Thread factory that wraps the JDK default factory and renames every thread it creates to the
 * fixed name "ScionFrontendApi".
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    public ThreadFactory defaultFactory;

    public ScionThreadFactory() {
        super();
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(final Runnable r) {
        // Priority, daemon status and thread group come unchanged from
        // Executors.defaultThreadFactory.
        final Thread thread = this.defaultFactory.newThread(r);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
