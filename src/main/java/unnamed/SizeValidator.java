package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** Checks the key size a key format asks for. */
public final class SizeValidator {
    public static void validate(int sizeInBytes) throws InvalidAlgorithmParameterException {
        KeyValidator.validateAesKeySize(sizeInBytes);
    }
}
