/*
 * A parcelable credential record of six strings: provider id, id token, access token, pending
 * token, secret and raw nonce. writeToParcel writes them in SafeParcel form under ids 1 to 6, in
 * that order, and LocationInfoCreator decodes by the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An identity provider's credential held with an account: provider, tokens, secret and nonce.
 */
public final class LocationInfo extends AbstractSafeParcelable {
    /**
     * Android finds the reader through this static field. It pairs with writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new LocationInfoCreator();

    public final String providerId;
    public final String idToken;
    public final String accessToken;
    public final String pendingToken;
    public final String secret;
    public final String rawNonce;

    public LocationInfo(String providerId, String idToken, String accessToken, String pendingToken, String secret, String rawNonce) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.pendingToken = pendingToken;
        this.secret = secret;
        this.rawNonce = rawNonce;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Reserves the header whose length finishObjectHeader fills in, which tells the reader
        // where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null string is left out. The reader then keeps its default of
        // null.
        SafeParcelWriter.writeString(out, 1, providerId, false);
        SafeParcelWriter.writeString(out, 2, idToken, false);
        SafeParcelWriter.writeString(out, 3, accessToken, false);
        SafeParcelWriter.writeString(out, 4, pendingToken, false);
        SafeParcelWriter.writeString(out, 5, secret, false);
        SafeParcelWriter.writeString(out, 6, rawNonce, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
