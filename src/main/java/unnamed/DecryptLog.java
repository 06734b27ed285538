package unnamed;

import java.util.logging.Logger;

/** The logger of the hybrid decryption over a keyset. */
public final class DecryptLog {
    public static final Logger logger = Logger.getLogger(PrefixedHybridDecrypt.class.getName());
}
