package unnamed;

import java.security.GeneralSecurityException;

/** Computes and verifies message authentication codes. */
public interface MacPrimitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
