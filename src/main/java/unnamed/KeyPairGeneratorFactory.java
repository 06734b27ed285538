/*
 * Creates KeyPairGenerator instances for an algorithm name. When a provider is given, the
 * generator comes from that provider; otherwise it comes from the most preferred installed
 * provider that supports the algorithm.
 */
package unnamed;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * EngineFactory for {@link KeyPairGenerator} instances.
 */
public final class KeyPairGeneratorFactory implements CipherFactory2 {
  @Override
  public final Object createCipher(String algorithm, Provider provider)
      throws NoSuchAlgorithmException {
    if (provider == null) {
      return KeyPairGenerator.getInstance(algorithm);
    } else {
      return KeyPairGenerator.getInstance(algorithm, provider);
    }
  }
}
