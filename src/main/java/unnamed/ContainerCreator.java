/*
 * Rebuilds a ParcelableWrapper2 from a SafeParcel-encoded parcel. createFromParcel reads field
 * headers until the object's end position, keeps field 1 as a ContainerPayload and skips any other
 * field, then checks that the parcel stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContainerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ContainerPayload payload = null;

        int header;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            // The low 16 bits of a header hold the field id; if field 1 is absent the wrapper gets
            // a null payload, and if it repeats the last copy wins.
            switch (0xFFFF & header) {
                case 1:
                    payload = (ContainerPayload) SafeParcelReader.createParcelable(parcel, header,
                            ContainerPayload.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableWrapper2(payload);

    }

    @Override
    public final Object[] newArray(int dataLength) {
        return new ParcelableWrapper2[dataLength];
    }
}
