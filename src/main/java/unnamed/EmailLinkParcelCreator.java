/*
 * Rebuilds an EmailLinkParcel by reading safe-parcel fields in any order up to the object's end,
 * keeping ids 1 and 2 and skipping others.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailLinkParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String idToken = null;
        // Fields absent from the parcel stay null.
        ContainerPayload assertion = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // The nested payload is rebuilt through ContainerPayload.CREATOR.
                    assertion = (ContainerPayload) SafeParcelReader.createParcelable(parcel, header, ContainerPayload.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the position does not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmailLinkParcel(idToken, assertion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmailLinkParcel[size];
    }
}
