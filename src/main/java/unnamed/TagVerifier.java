package unnamed;

import java.security.GeneralSecurityException;

/** Verifies a MAC tag over data. */
public interface TagVerifier {
    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
