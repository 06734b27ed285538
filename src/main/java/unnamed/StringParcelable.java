/*
 * Parcelable wrapper for one string, written in SafeParcel format as field 1 inside an object
 * header; the static CREATOR rebuilds it.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable
    extends AbstractSafeParcelable {

    public final String value;

    public StringParcelable(String value) {
        this.value = value;
    }

    public static final Parcelable.Creator CREATOR = new StringCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's start position, which finishObjectHeader needs to
        // record the object's length once its fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // The final false means a null value is left out instead of being written as a null field.
        SafeParcelWriter.writeString(out, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
