/*
 * Parcelable pair of strings written in the SafeParcel layout. writeToParcel opens an object
 * header, writes first as field 1 and second as field 2, then closes the header so the size is
 * filled in. Reading goes through the CREATOR, a StringPairCreator4.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final  class StringPairParcelA extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new StringPairCreator4();
    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out rather than written as an explicit null field.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public StringPairParcelA(String string, String string2) {
        this.first = string;
        this.second = string2;
    }
}
