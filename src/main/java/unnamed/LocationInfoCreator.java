/*
 * Decodes a LocationInfo from a SafeParcel-encoded Parcel. Field ids 1 to 6 select the six
 * strings, any other id is skipped, and the values go to the constructor in its parameter order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the end position of this object. The loop stops there, since more data may follow
        // it in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String providerId = null;
        String idToken = null;
        String accessToken = null;
        String pendingToken = null;
        String secret = null;
        String rawNonce = null;
        // Fields may arrive in any order. A repeated id keeps the last value, and an absent one
        // stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    providerId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    accessToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    pendingToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secret = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    rawNonce = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skips an unknown field's payload so decoding stays aligned on the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationInfo(providerId, idToken, accessToken, pendingToken, secret, rawNonce);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationInfo[size];
    }
}
