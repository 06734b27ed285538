/*
 * Contract for encryption whose ciphertext also authenticates associatedData, which decrypt must
 * be given again.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data. */
public interface AeadPrimitive {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
