/*
 * Carries a label and a value across a Parcel in the safe-parcel format, as fields 1 and 2;
 * CREATOR rebuilds instances on the reading side.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new StringPairCreator();
    public final String label;
    public final String value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start offset must go to finishObjectHeader so the object's size can be filled in;
        // false means a null string is skipped rather than written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.label, false);
        SafeParcelWriter.writeString(parcel, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public StringPairParcelable(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
