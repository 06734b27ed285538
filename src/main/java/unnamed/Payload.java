/*
 * Carries a profile change across processes as a safe parcel. Fields 1 to 4 are written in order
 * and read back by PayloadCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A profile change: a new display name and photo URL, and whether each was set (a null value set removes it).
 */
public final class Payload extends AbstractSafeParcelable {
    /**
     * Android finds the creator through this static field, and its field ids must match
     * writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new PayloadCreator();

    public final String displayName;
    public final String photoUrl;
    public final boolean displayNameSet;
    public final boolean photoUrlSet;

    public Payload(String displayName, String photoUrl, boolean displayNameSet, boolean photoUrlSet) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.displayNameSet = displayNameSet;
        this.photoUrlSet = photoUrlSet;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null string is left out of the parcel rather than written as a
        // null marker, so the reader keeps its null default.
        SafeParcelWriter.writeString(out, 1, displayName, false);
        SafeParcelWriter.writeString(out, 2, photoUrl, false);
        SafeParcelWriter.writeBoolean(out, 3, displayNameSet);
        SafeParcelWriter.writeBoolean(out, 4, photoUrlSet);
        // Writes the object's total length into the header reserved at the start, so the reader
        // knows where the object ends.
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
