/*
 * Sends a pending sign-in across processes as a safe parcel with three fields: strings at ids 1
 * and 2, and the provider's credential nested at id 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A sign-in that needs one more step: the pending credential, its info and the provider's credential (or null).
 */
public final class PendingSignInResult extends AbstractSafeParcelable {
    public final String pendingCredential;
    public final String pendingInfo;
    public final LocationInfo credential;

    public PendingSignInResult(String pendingCredential, String pendingInfo, LocationInfo credential) {
        this.pendingCredential = pendingCredential;
        this.pendingInfo = pendingInfo;
        this.credential = credential;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null string is left out of the parcel, so a reader sees the
        // field as absent.
        SafeParcelWriter.writeString(out, 1, pendingCredential, false);
        SafeParcelWriter.writeString(out, 2, pendingInfo, false);
        // Passes the caller's flags on to the nested credential's own writeToParcel. A null
        // credential is left out.
        SafeParcelWriter.writeParcelable(out, 3, credential, flags, false);
        // Writes the total length into the header reserved at the start.
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
