/*
 * Each constant wraps a CipherFactory2 for one kind of engine; getInstance first asks that factory
 * with a null provider, then tries each installed provider in order and returns the first engine
 * made.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import javax.crypto.Cipher;

/** Gets JCE engines (ciphers, MACs, key factories, key agreements) by algorithm name. */
public final class EngineFactory3 {
    /**
     * The lambda turns a null provider into the provider-less Cipher.getInstance, so JCA chooses
     * by its own provider preference.
     */
    public static final EngineFactory3 CIPHER = new EngineFactory3(
            (transformation, provider) -> provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider));
    public static final EngineFactory3 MAC = new EngineFactory3(new MacInstanceFactory());
    public static final EngineFactory3 KEY_FACTORY = new EngineFactory3(new JceKeyFactoryProvider());
    public static final EngineFactory3 KEY_AGREEMENT = new EngineFactory3(new KeyAgreementFactory());
    public static final EngineFactory3 SIGNATURE = new EngineFactory3(new SignatureFactory());
    public static final EngineFactory3 KEY_PAIR_GENERATOR = new EngineFactory3(new KeyPairGeneratorFactory());

    public final CipherFactory2 maker;

    public EngineFactory3(CipherFactory2 maker) {
        this.maker = maker;
    }

    /** An engine for the algorithm from the default provider, else from the first installed provider that has it. */
    public Object getInstance(String algorithm) throws GeneralSecurityException {
        // Holds the latest failure, so the thrown cause is the last provider's error, or the
        // default lookup's error if no provider is installed.
        Exception cause;
        try {
            return maker.createCipher(algorithm, null);
        } catch (Exception e) {
            cause = e;
        }
        // Providers are tried in preference order; for example, with A then B where only B has the
        // algorithm, A fails and B's engine is returned.
        for (Provider provider : Security.getProviders()) {
            try {
                return maker.createCipher(algorithm, provider);
            } catch (Exception e) {
                cause = e;
            }
        }
        // Reached only when every attempt threw.
        throw new GeneralSecurityException("No good Provider found.", cause);
    }
}
