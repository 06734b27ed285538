/*
 * Creates a java.security.Signature for the given algorithm name. It uses the given provider, or
 * the most preferred installed provider that supports the algorithm when the provider is null.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

public final class SignatureFactory implements CipherFactory2 {

   @Override
   public final Object createCipher(String cipherSuite, Provider provider) throws NoSuchAlgorithmException {
      return provider == null
              ? Signature.getInstance(cipherSuite)
              : Signature.getInstance(cipherSuite, provider);
   }
}
