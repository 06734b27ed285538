/*
 * Pairs a key-type definition with a primitive set manager and hands out handles that bind both to
 * a requested primitive class. The supported classes come from the definition, and the default
 * handle uses the definition's own primitiveClass.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeyPrimitiveSet implements KeyManagerProvider {
    public final ConfigSource keyManager;
    public final PrimitiveSetManager primitiveSet;

    public KeyPrimitiveSet(ConfigSource keyTypeDefinition, PrimitiveSetManager primitiveSetManager) {
        this.keyManager = keyTypeDefinition;
        this.primitiveSet = primitiveSetManager;
    }

    @Override // unnamed.KeyManagerProvider
    public final Class getImplementationType() {
        // Reports the runtime class of the primitive set manager object passed in.
        return this.primitiveSet.getClass();
    }

    @Override // unnamed.KeyManagerProvider
    public final Class getInterfaceType() {
        return this.keyManager.getClass();
    }

    @Override // unnamed.KeyManagerProvider
    public final Set getSupportedTypes() {
        return this.keyManager.supportedPrimitives();
    }

    @Override // unnamed.KeyManagerProvider
    public final KeyManagerHandle resolve(Class cls) throws GeneralSecurityException {
        try {
            // An IllegalArgumentException from the handle constructor is turned into a checked
            // GeneralSecurityException that keeps the original as its cause.
            return new KeyManagerHandleImpl(this.keyManager, this.primitiveSet, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override // unnamed.KeyManagerProvider
    public final KeyManagerHandle getDefault() {
        return new KeyManagerHandleImpl(this.keyManager, this.primitiveSet, this.keyManager.primitiveClass);
    }
}
