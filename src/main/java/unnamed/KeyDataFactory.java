/*
 * Converts a BytesMessage into a KeyDataProto built from the key held in its value, for the class
 * given to the constructor.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class KeyDataFactory extends TypedPrimitive {
    public KeyDataFactory(Class cls) {
        super(cls);
    }

    @Override // unnamed.TypedPrimitive
    public final Object toPrimitive(Object o) throws InvalidKeyException {
        BytesMessage bytesMessage = (BytesMessage) o;
        return new KeyDataProto(bytesMessage.value.getKey());
    }
}
