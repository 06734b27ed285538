/*
 * Immutable safe-parcelable record of sign-in details: a sign-in method, a message, two text
 * fields, a timestamp, a phone number and three flags. It is written to a Parcel by numbered field
 * through SafeParcelWriter, and ParcelableRecord2Creator serves as its Parcelable.Creator.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord2 extends AbstractSafeParcelable {
    /**
     * Android looks up CREATOR by name when unmarshalling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableRecord2Creator();
    public final String signInMethod;
    public final String message;
    public final String text1;
    public final long timestamp;
    public final boolean value1;
    public final boolean value2;
    public final String text2;
    public final String phoneNumber;
    public final boolean value3;

    public ParcelableRecord2(String signInMethod, String message, String text1, long timestamp, boolean value1, boolean value2, String text2, String phoneNumber, boolean value3) {
        this.signInMethod = signInMethod;
        this.message = message;
        this.text1 = text1;
        this.timestamp = timestamp;
        this.value1 = value1;
        this.value2 = value2;
        this.text2 = text2;
        this.phoneNumber = phoneNumber;
        this.value3 = value3;
    }

    @Override
    public final void writeToParcel(Parcel destination, int unused) {
        // The header saves the start position so finishObjectHeader can write back the total size;
        // every field write must come between these two calls.
        int flags = SafeParcelWriter.beginObjectHeader(destination);
        // Field ids 1 to 9 must match the ids the creator reads. With false, a null string is left
        // out entirely instead of being written as an explicit null.
        SafeParcelWriter.writeString(destination, 1, this.signInMethod, false);
        SafeParcelWriter.writeString(destination, 2, this.message, false);
        SafeParcelWriter.writeString(destination, 3, this.text1, false);
        // Longs and booleans are primitives, so these fields are always written, unlike the
        // strings.
        SafeParcelWriter.writeLong(destination, 4, this.timestamp);
        SafeParcelWriter.writeBoolean(destination, 5, this.value1);
        SafeParcelWriter.writeBoolean(destination, 6, this.value2);
        SafeParcelWriter.writeString(destination, 7, this.text2, false);
        SafeParcelWriter.writeString(destination, 8, this.phoneNumber, false);
        SafeParcelWriter.writeBoolean(destination, 9, this.value3);
        SafeParcelWriter.finishObjectHeader(destination, flags);
    }
}
