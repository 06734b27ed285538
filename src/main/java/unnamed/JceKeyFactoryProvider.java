/*
 * Returns a KeyFactory for the named algorithm, from the given provider or, when that is null,
 * from the default provider list; NoSuchAlgorithmException propagates.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class JceKeyFactoryProvider implements CipherFactory2
{
	
	public final Object createCipher(String algorithm, Provider provider)
		throws NoSuchAlgorithmException
	{
		return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
	}
}
