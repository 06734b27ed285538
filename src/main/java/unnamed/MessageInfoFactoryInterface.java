package unnamed;

import java.security.GeneralSecurityException;

/** Wraps the primitives of a keyset into one primitive of the keyset. */
public interface MessageInfoFactoryInterface {
    Object wrap(KeysetPrefixIndex primitives) throws GeneralSecurityException;

    Class getPrimitiveClass();

    Class getInputPrimitiveClass();
}
