/*
 * Creates a javax.crypto.Mac for the named algorithm, using the given provider when there is one
 * and the default lookup when it is null.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacInstanceFactory implements CipherFactory2 {
    @Override
    public final Object createCipher(String algorithm, Provider provider)
            throws NoSuchAlgorithmException {
        // An unknown algorithm makes either branch throw NoSuchAlgorithmException.
        if (provider == null) {
            return Mac.getInstance(algorithm);
        } else {
            return Mac.getInstance(algorithm, provider);
        }
    }
}
