/*
 * Holds a primitive and hands it out, throwing a GeneralSecurityException when none was given.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** A keyset with the primitive its keys make. */
public final class Keyset {
    public final Primitive primitive;

    public Keyset(Primitive primitive) {
        this.primitive = primitive;
    }

    public Primitive getPrimitive() throws GeneralSecurityException {
        // A null primitive is reported as a missing primary key instead of being returned.
        if (primitive == null) {
            throw new GeneralSecurityException("keyset has no primary key");
        }
        return primitive;
    }
}
