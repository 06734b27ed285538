package unnamed;

import java.security.GeneralSecurityException;

/** Decrypts what the matching hybrid encryption made, bound to the context info. */
public interface HybridDecrypt {
    byte[] decrypt(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException;
}
