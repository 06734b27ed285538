package unnamed;

import java.security.GeneralSecurityException;

/** Checks HMAC parameters: a tag of at least 10 bytes, no longer than the hash allows. */
public final class KeyParamsValidator {
    public static void validate(KeyParamsMessage params) throws GeneralSecurityException {
        if (params.tagSize < 10) {
            throw new GeneralSecurityException("tag size too small");
        }
        int max;
        switch (MacKeyManager.algorithmFor(params.hash)) {
            case "HmacSha1":
                max = 20;
                break;
            case "HmacSha224":
                max = 28;
                break;
            case "HmacSha256":
                max = 32;
                break;
            case "HmacSha384":
                max = 48;
                break;
            default:
                max = 64;
        }
        if (params.tagSize > max) {
            throw new GeneralSecurityException("tag size too big");
        }
    }

    /** Checks the parameters of an HMAC key. */
    public static void validate(Settings key) throws GeneralSecurityException {
        validate(key.getParams());
    }
}
