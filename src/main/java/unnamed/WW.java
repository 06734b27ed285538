/*
 * Holds seven address strings and writes them into a Parcel as safe-parcel fields numbered 2
 * through 8, in declaration order. No field 1 is written. The field numbers are the wire contract:
 * whatever CREATOR builds to read the parcel has to map the same numbers to the same constructor
 * slots, so renumbering or reordering here breaks round trips.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A postal address, one string a line.
 */
public final class WW extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new StringsCreator();

    public final String country;
    public final String city;
    public final String sendingState;
    public final String zipCode;
    public final String streetAddress;
    public final String additionalAddress;
    public final String saddress;

    public WW(String country, String city, String sendingState, String zipCode, String streetAddress, String additionalAddress, String saddress) {
        this.country = country;
        this.city = city;
        this.sendingState = sendingState;
        this.zipCode = zipCode;
        this.streetAddress = streetAddress;
        this.additionalAddress = additionalAddress;
        this.saddress = saddress;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves room for the object's length and returns its position.
        // finishObjectHeader fills that length in at the end, so every write has to fall between
        // the two calls.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null string writes nothing for its id, and the field is simply
        // absent from the parcel.
        SafeParcelWriter.writeString(out, 2, country, false);
        SafeParcelWriter.writeString(out, 3, city, false);
        SafeParcelWriter.writeString(out, 4, sendingState, false);
        SafeParcelWriter.writeString(out, 5, zipCode, false);
        SafeParcelWriter.writeString(out, 6, streetAddress, false);
        SafeParcelWriter.writeString(out, 7, additionalAddress, false);
        SafeParcelWriter.writeString(out, 8, saddress, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
