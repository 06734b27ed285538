package unnamed;

/** The private key type of ECIES hybrid encryption, as the configuration registers it. */
public final class EcdsaRegistrar {
    public final String keyType = "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
}
