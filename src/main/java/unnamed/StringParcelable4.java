package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Safe-parcel form of a single string, written as field 1.
 */
public final class StringParcelable4 extends AbstractSafeParcelable {


    /**
     * TokenCreator is the creator the platform uses to read this type back.
     */
    public static final Parcelable.Creator CREATOR = new TokenCreator();

    public final String value;

    public StringParcelable4(String tok) {
        this.value = tok;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int v = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null value writes no field at all.
        SafeParcelWriter.writeString(parcel, 1, this.value, false);
        // Writes the object's length into the header begun above, at the position v.
        SafeParcelWriter.finishObjectHeader(parcel, v);
    }

}
