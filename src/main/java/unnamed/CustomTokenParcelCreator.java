/*
 * Rebuilds a CustomTokenParcel from a parcel written with field ids 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CustomTokenParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String pendingCredential = null;
        String enrollmentId = null;
        String tenantId = null;
        // Reads fields in any order until the end offset taken from the object header. A field
        // that is absent stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    pendingCredential = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    enrollmentId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its length, so a parcel with extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CustomTokenParcel(pendingCredential, enrollmentId, tenantId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CustomTokenParcel[size];
    }
}
