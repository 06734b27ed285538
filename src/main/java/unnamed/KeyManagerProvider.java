package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

/** Gives the key managers of a key type for the primitive classes it supports. */
public interface KeyManagerProvider {
    Class getImplementationType();

    Class getInterfaceType();

    Set getSupportedTypes();

    KeyManagerHandle resolve(Class primitiveClass) throws GeneralSecurityException;

    KeyManagerHandle getDefault();
}
