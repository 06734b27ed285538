/*
 * Gives each thread its own Cipher, created lazily on that thread's first get, because a Cipher
 * object keeps state and must not be shared across threads; with no padding, inputs must be whole
 * 16-byte blocks.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Provides a per-thread AES/ECB cipher instance. */
    public final class CipherThreadLocal extends ThreadLocal {
      @Override
      public final Object initialValue() {
        try {
          return (Cipher) EngineFactory3.CIPHER.getInstance("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      }
    }
