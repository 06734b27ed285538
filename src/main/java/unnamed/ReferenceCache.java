package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link ConcurrentHashMap} of cached entries together with a {@link ReferenceQueue}.
 */
public final class ReferenceCache {
  /** The cached entries. */
  public final ConcurrentHashMap<Object, Object> cache =
      new ConcurrentHashMap<>(16, 0.75F, /* concurrency level */ 10);

  /** A {@link ReferenceQueue} for references of type {@code Object}. */
  public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
}
