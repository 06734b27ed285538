package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The events handed over by an {@link ExecutorDispatcher}, in the order they arrive. */
public final class EventQueue {
    public final Queue<String> events = new ConcurrentLinkedQueue<>();

    public void add(String event) {
        events.add(event);
    }
}
