package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Safe-parcel form of two strings, written as fields 1 and 2 inside one object header.
 */
public final class TwoStringParcelable extends AbstractSafeParcelable {


    /**
     * AuthResultCreator is the creator the platform uses to read this type back.
     */
    public static final Parcelable.Creator CREATOR = new AuthResultCreator();


    public final String firstValue;
    public final String secondValue;

    public TwoStringParcelable(String firstVal, String secondVal) {
        this.firstValue = firstVal;
        this.secondValue = secondVal;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int v = SafeParcelWriter.beginObjectHeader(parcel);
        // A null value writes no field, because writeNull is false; a reader then sees only the
        // fields that are present.
        SafeParcelWriter.writeString(parcel, 1, this.firstValue, false);
        SafeParcelWriter.writeString(parcel, 2, this.secondValue, false);
        // Writes the total length into the header at position v, so readers can skip the whole
        // object.
        SafeParcelWriter.finishObjectHeader(parcel, v);
    }
}
