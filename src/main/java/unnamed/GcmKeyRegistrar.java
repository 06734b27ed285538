package unnamed;

/** The public key type of ECIES hybrid encryption, as the configuration registers it. */
public final class GcmKeyRegistrar {
    public final String keyType = "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
}
