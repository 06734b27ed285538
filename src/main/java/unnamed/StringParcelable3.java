/*
 * Safe-parcel wrapper for a single string, written as field 1 inside an object header. CREATOR is
 * the creator the parcel framework uses for this type.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable3 extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new StringHolderCreator();

    public final String value;

    public StringParcelable3(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves space for the object's size, and finishObjectHeader fills it
        // in once the field is written.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null value is left out rather than written as a null field.
        SafeParcelWriter.writeString(parcel, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
