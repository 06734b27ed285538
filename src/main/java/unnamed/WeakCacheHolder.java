/*
 * Pairs a ConcurrentHashMap, sized for about ten concurrent updating threads, with a reference
 * queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakCacheHolder {
  public final ConcurrentHashMap cache = new ConcurrentHashMap(16, 0.75f, 10);
  public final ReferenceQueue referenceQueue = new ReferenceQueue();
}
