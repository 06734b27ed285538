/*
 * Computes a value lazily from a delegate on the first get and returns that same value on later
 * calls, using double-checked locking.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements LazyValue, Serializable {
    /**
     * Volatile, so a thread that sees true also sees value, which is written before the flag.
     * Transient, so after deserialization the value is computed again.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    public final LazyValue delegate;

    public MemoizingSupplier(LazyValue delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                // The flag is checked again under the lock so that two threads racing past the
                // first check call the delegate only once. If the delegate throws, the flag stays
                // false and the next get tries again.
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        Object description;
        if (this.initialized) {
            String suppliedValue = String.valueOf(this.value);
            // The capacity hint adds 25, the length of "<supplier that returned " plus ">".
            description = StringUtils.concat(new StringBuilder(suppliedValue.length() + 25), "<supplier that returned ", suppliedValue, ">");
        } else {
            description = this.delegate;
        }

        String extract = String.valueOf(description);
        // 19 is the length of "Suppliers.memoize(" plus ")".
        return StringUtils.concat(new StringBuilder(extract.length() + 19), "Suppliers.memoize(", extract, ")");
    }
}
