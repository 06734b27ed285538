package unnamed;

/** The JCE engine factories the hybrid decryption uses. */
public final class CryptoProviders {
    public static final EngineFactory3 KEY_FACTORY = EngineFactory3.KEY_FACTORY;
    public static final EngineFactory3 KEY_AGREEMENT = EngineFactory3.KEY_AGREEMENT;
    public static final EngineFactory3 MAC = EngineFactory3.MAC;
}
