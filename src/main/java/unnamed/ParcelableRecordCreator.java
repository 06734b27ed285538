/*
 * Rebuilds a ParcelableRecord from a safe parcel. Field 1 is an EmailLinkAuthCredential read
 * through that class's own CREATOR, and field 2 is a string. Absent fields stay null, and unknown
 * ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        EmailLinkAuthCredential credential = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The nested credential is read from its own length-prefixed block, so its
                    // reader cannot run on into field 2.
                    credential = (EmailLinkAuthCredential) SafeParcelReader.createParcelable(parcel, header, EmailLinkAuthCredential.CREATOR);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableRecord(credential, label);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
