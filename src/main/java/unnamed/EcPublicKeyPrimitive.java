/*
 * Of the constructor's arguments, only the public key is consulted: its point is checked against
 * its own curve, and nothing is stored.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EcPublicKeyPrimitive implements KeyPrimitive {

    public EcPublicKeyPrimitive(ECPublicKey publicKey, byte[] outputPrefix,
                                String curveType, int algorithmChoice, AeadDemKeyParams algorithmParams)
            throws GeneralSecurityException {
        // validate the public key point against its curve
        ApiErrors.checkPointOnCurve(publicKey.getW(), publicKey.getParams().getCurve());
    }

}
