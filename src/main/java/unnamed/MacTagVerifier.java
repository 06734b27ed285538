/*
 * Verifies message tags. The constructor accepts a ByteCipher with a tag size of at least 10
 * bytes, and verifyMac recomputes the tag over the data and compares it with the one supplied.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class MacTagVerifier
  implements TagVerifier
{
  public final ByteCipher mac;
  public final int tagSize;
  
  public MacTagVerifier(ByteCipher mac, int tagSize)
    throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
  {
    this.mac = mac;
    this.tagSize = tagSize;
    if (tagSize >= 10)
    {
      // One throwaway call on empty input makes problems in process surface at construction; its
      // output is discarded.
      mac.process(new byte[0], tagSize);
      return;
    }
    throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
  }
  
  @Override
  public final void verifyMac(byte[] mac, byte[] data)
    throws GeneralSecurityException
  {
    // The parameter mac is the expected tag, while this.mac is the cipher. A tag of tagSize bytes
    // over the data must match through bytesEqual.
    if (ApiErrors.bytesEqual(this.mac.process(data, this.tagSize), mac)) {
      return;
    }
    throw new GeneralSecurityException("invalid MAC");
  }
}
