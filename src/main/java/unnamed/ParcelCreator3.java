/*
 * Parcelable creator that reads a safe-parcel header, scans fields up to the recorded end, takes
 * field 1 as an EmailAuthCredential and skips every other field, then wraps the credential in a
 * ParcelableWrapper3.
 */
package unnamed;

import com.google.firebase.auth.EmailAuthCredential;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays null when field 1 is absent, giving a wrapper around null.
        EmailAuthCredential emailAuth = null;
        int endPosition = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < endPosition) {
            int field = parcel.readInt();
            // The low 16 bits of the field header carry the field id, e.g. 0x00200001 masks to 1.
            switch (65535 & field) {
                case 1:
                    emailAuth = (EmailAuthCredential) SafeParcelReader.createParcelable(parcel, field, EmailAuthCredential.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Confirms reading stopped exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        return new ParcelableWrapper3(emailAuth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableWrapper3[size];
    }
}
