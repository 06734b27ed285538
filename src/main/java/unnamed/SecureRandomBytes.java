/*
 * Returns a new array of the requested length, filled from the SecureRandom held for the calling
 * thread.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomBytes {
    public static final ThreadLocal secureRandom = new SecureRandomThreadLocal();

    public static byte[] randomBytes(int i) {
        byte[] bArr = new byte[i];
        ((SecureRandom) secureRandom.get()).nextBytes(bArr);
        return bArr;
    }
}
