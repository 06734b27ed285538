/*
 * Creates a KeyAgreement for the named algorithm, either from the given provider or, when the
 * provider is null, from the highest-priority installed provider that supports it.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

public final class KeyAgreementFactory implements CipherFactory2 {
    @Override // unnamed.CipherFactory2
    public final Object createCipher(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
    }
}
