package unnamed;

import java.security.InvalidKeyException;

/** Cipher whose per-call engine is created from the key and an integer parameter. */
public final class AesCtrKeyFactory extends AbstractAeadCipher {
  public AesCtrKeyFactory(byte[] key) throws InvalidKeyException {
    super(key);
  }

  @Override
  public final CipherEngine createCipher(byte[] key, int dataLength)
      throws InvalidKeyException {
    return new XChaCha20Cipher(key, dataLength);
  }
}
