/*
 * Rebuilds an ActionCodeParcel from a Parcel: it reads field headers up to the object's end, fills
 * email, password and tenant id by field id in whatever order they come, and builds the object
 * once the end is checked.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActionCodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String email = null;
        String password = null;
        String tenantId = null;
        // Fields absent from the parcel stay null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActionCodeParcel(email, password, tenantId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActionCodeParcel[size];
    }
}
