/*
 * Parcelable holding an email, a one-time code and a pending flag; writeToParcel writes them as
 * safe-parcel fields 1, 2 and 3, and EmailLinkAuthCredentialCreator reads the same ids back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A phone credential: the verification session, the SMS code, and whether it still needs a session.
 */
public final class EmailLinkAuthCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmailLinkAuthCredentialCreator();

    public final String email;
    public final String oobCode;
    /**
     * The only mutable field; both strings are final.
     */
    public boolean pending;

    public EmailLinkAuthCredential(String email, String oobCode, boolean pending) {
        this.email = email;
        this.oobCode = oobCode;
        this.pending = pending;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves the header and returns its position; finishObjectHeader at
        // the end fills in the object's length.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, email, false);
        SafeParcelWriter.writeString(out, 2, oobCode, false);
        SafeParcelWriter.writeBoolean(out, 3, pending);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
