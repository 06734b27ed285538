/*
 * Rebuilds a ProviderParcel from a parcel written by its writeToParcel. It reads fields by id, in
 * whatever order they appear, until it reaches the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProviderParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends, taken from its header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String email = null;
        ParcelableDetails settings = null;
        String tenantId = null;
        // Any field id missing from the parcel leaves its value null in the new object.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    settings = (ParcelableDetails) SafeParcelReader.createParcelable(parcel, header, ParcelableDetails.CREATOR);
                    break;
                case 3:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their stored length, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProviderParcel(email, settings, tenantId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProviderParcel[size];
    }
}
