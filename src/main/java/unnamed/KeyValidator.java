/*
 * Static checks that throw on key protos out of range. A version must lie between 0 and
 * maxExpected inclusive. AES key sizes must be 16 or 32 bytes. validateKeySize and validate both
 * delegate to the AES check.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** Checks on key protos: version and key sizes. */
public final class KeyValidator {
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        // Both bounds are inclusive: with maxExpected 0, only version 0 passes, and both 1 and -1
        // throw.
        if (candidate < 0 || candidate > maxExpected) {
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported", candidate, maxExpected));
        }
    }

    /** AES keys are 16 or 32 bytes. */
    public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            // The message reports bits, so a 24-byte key is described as invalid key size 192.
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }

    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        validateAesKeySize(sizeInBytes);
    }

    public static void validate(int sizeInBytes) throws InvalidAlgorithmParameterException {
        validateAesKeySize(sizeInBytes);
    }
}
