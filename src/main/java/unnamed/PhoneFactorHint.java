/*
 * Holds one enrolled phone factor and writes it as a safe parcel whose field ids 1 to 4 are read
 * back by PhoneFactorHintCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A phone number enrolled as an account's second factor.
 */
public final class PhoneFactorHint extends AbstractSafeParcelable {
    /**
     * Android looks up this field by the name CREATOR when unparceling, and it must agree with
     * writeToParcel on ids and types.
     */
    public static final Parcelable.Creator CREATOR = new PhoneFactorHintCreator();

    public final String enrollmentId;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final String phoneNumber;

    public PhoneFactorHint(String enrollmentId, String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.enrollmentId = enrollmentId;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Null strings are left out rather than marked, so the creator keeps null for them.
        SafeParcelWriter.writeString(out, 1, enrollmentId, false);
        SafeParcelWriter.writeString(out, 2, displayName, false);
        // Field 3 is a fixed-size long with no null case, so it is written even when it is zero.
        SafeParcelWriter.writeLong(out, 3, enrollmentTimestamp);
        SafeParcelWriter.writeString(out, 4, phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
