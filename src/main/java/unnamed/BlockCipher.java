package unnamed;

import java.security.GeneralSecurityException;

/** Encryption without authentication: a cipher whose ciphertext carries its own IV. */
public interface BlockCipher {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
