/*
 * Weak reference to a Throwable that can serve as a hash key. Its hash is the referent's identity
 * hash captured at construction, so the hash stays stable after the Throwable has been collected
 * and the reference cleared.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableReference extends WeakReference<Throwable> {
    public final int identityHash;
    public ThrowableReference(Throwable referent, ReferenceQueue queue) {
        super(referent, queue);
        // The check has to follow the super call, which must come first; a null referent would
        // leave no identity hash to record.
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null && object.getClass() == ThrowableReference.class) {
            if (this == object) {
                return true;
            }
            ThrowableReference throwableReference = (ThrowableReference)object;
            if (this.identityHash == throwableReference.identityHash) {
                // Matching hashes are not enough, because identity hashes can collide. The
                // referents themselves must be the same object, or both must already be cleared.
                if (this.get() == throwableReference.get()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
