/*
 * Reads a LinkedProviderInfo back from a SafeParcel-encoded Parcel. Each field header's id picks
 * one of the seven strings (ids 2 to 8, matching writeToParcel), unknown ids are skipped, and the
 * constructor receives them in the order it declares.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LinkedProviderInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object ends. The loop below must stop there, because the
        // parcel may hold more data after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String federatedId = null;
        String displayName = null;
        String photoUrl = null;
        String providerId = null;
        String rawUserInfo = null;
        String phoneNumber = null;
        String email = null;
        // Fields may arrive in any order. If an id repeats, the last value read wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    federatedId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    photoUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    providerId = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    rawUserInfo = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skips an unknown field's whole payload, so a parcel from a writer with more
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must follow the constructor's parameters. For example, swapping
        // phoneNumber and email here would silently exchange them.
        return new LinkedProviderInfo(federatedId, displayName, photoUrl, providerId, rawUserInfo, phoneNumber, email);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LinkedProviderInfo[size];
    }
}
