/*
 * Single-method interface for a transformation of a byte array driven by an int mode; its throws
 * clause carries the checked java.security and javax.crypto exceptions, so implementations can let
 * those failures reach the caller.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/** Cryptographic transformation of a byte array. */
public interface ByteCipher {
  byte[] process(byte[] associatedData, int mode)
      throws InvalidAlgorithmParameterException, InvalidKeyException,
          NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
          NoSuchPaddingException;
}
