/*
 * Each thread gets its own SecureRandom on its first get; one nextLong is drawn at creation, so
 * the generator is seeded before any caller uses it.
 */
package unnamed;

import java.security.SecureRandom;

/** One SecureRandom per thread. */
public final class SecureRandomThreadLocal extends ThreadLocal {
    @Override
    protected Object initialValue() {
        SecureRandom random = new SecureRandom();
        random.nextLong();
        return random;
    }
}
