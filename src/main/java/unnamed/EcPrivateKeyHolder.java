/*
 * Immutable holder that keeps a single elliptic-curve private key in a public final field.
 */
package unnamed;

import java.security.interfaces.ECPrivateKey;

public final class EcPrivateKeyHolder
{

    public final ECPrivateKey privateKey;

    public EcPrivateKeyHolder(ECPrivateKey ecprivatekey)
    {
        privateKey = ecprivatekey;
    }
}
