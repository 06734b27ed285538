/*
 * Binds a key type's ConfigSource to one primitive class. Construction checks that the manager
 * supports that class. getPrimitive then parses the serialized key, validates it and asks the
 * manager for a primitive of that class. The public key manager is only stored here.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** The key manager of a key type for one primitive class: parses, validates and makes the primitive. */
public final class KeyManagerHandleImpl implements KeyManagerHandle {
    public final ConfigSource keyManager;
    public final PrimitiveSetManager publicKeyManager;
    public final Class primitiveClass;

    public KeyManagerHandleImpl(ConfigSource keyManager, PrimitiveSetManager publicKeyManager, Class primitiveClass) {
        // Void.class is accepted even when the manager does not list it among its supported
        // primitives; any other unlisted class is rejected at construction.
        if (!keyManager.supportedPrimitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException("Given internalKeyMananger does not support primitive class " + primitiveClass.getName());
        }
        this.keyManager = keyManager;
        this.publicKeyManager = publicKeyManager;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public Object getPrimitive(ByteString2 serializedKey) throws GeneralSecurityException {
        try {
            // The order is parse, validate, then make. An IOException from parsing becomes a
            // GeneralSecurityException naming the key class, while validation failures propagate
            // unchanged.
            ProtoMessage5 key = keyManager.parseKey(serializedKey);
            keyManager.validateKey(key);
            return keyManager.getPrimitive(key, primitiveClass);
        } catch (IOException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + keyManager.keyClass.getName(), e);
        }
    }

    @Override
    public String getKeyType() {
        return keyManager.getKeyType();
    }

    @Override
    public Class getPrimitiveClass() {
        return primitiveClass;
    }
}
