/*
 * Safe-parcelable record pairing an EmailLinkAuthCredential with a label string. writeToParcel
 * writes them as field ids 1 and 2 inside an object header, and CREATOR is the Parcelable factory
 * for reading them back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {
    public final EmailLinkAuthCredential credential;
    public final String label;

    public static final Parcelable.Creator CREATOR = new ParcelableRecordCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader fill in the object's length once all
        // fields are written, so the two calls must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null credential is left out of the parcel instead of being
        // written as null; the label on the next line is handled the same way.
        SafeParcelWriter.writeParcelable(parcel, 1, credential, flags, false);
        SafeParcelWriter.writeString(parcel, 2, label, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public ParcelableRecord(EmailLinkAuthCredential credential, String label) {
        this.credential = credential;
        this.label = label;
    }
}
