/*
 * Builds an AesGcmKey primitive from a KeyProto, using its format parameters and its raw key
 * bytes.
 */
package unnamed;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class ObjectConverter extends TypedPrimitive {

    public ObjectConverter(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object toPrimitive(Object key) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // A key of any other type fails here with a ClassCastException.
        KeyProto keyProto = (KeyProto) key;
        return new AesGcmKey(keyProto.keyFormat.getParams(), keyProto.getKeyData().value);
    }
}
