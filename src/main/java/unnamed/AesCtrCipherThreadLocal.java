/*
 * Gives each thread its own Cipher for "AES/CTR/NOPADDING", built on that thread's first get; a
 * GeneralSecurityException is rethrown as an IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) CipherFactory.e.getInstance("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
