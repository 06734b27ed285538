package unnamed;

import java.security.Key;

/** An HMAC key with its JCE algorithm name, such as HmacSha256. */
public final class HmacPrf {
    public final String algorithm;
    public final Key key;

    public HmacPrf(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
