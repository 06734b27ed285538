/*
 * Rebuilds an OwnedPurchase from a SafeParcel-encoded Parcel. It reads fields up to the end
 * position taken from the object header: field 1 is a string token, field 2 is an
 * EmailLinkAuthCredential, and unknown ids are skipped. Fields that are missing from the parcel
 * stay null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        EmailLinkAuthCredential info = null;
        String token = null;
        while (parcel.dataPosition() < header) {
            int field = parcel.readInt();
            // The low 16 bits of each field header hold the field id; for example, 0x00080002 &
            // 0xFFFF gives id 2.
            switch (65535 & field) {
                case 1:
                    token = SafeParcelReader.createString(parcel, field);
                    break;
                case 2:
                    info = (EmailLinkAuthCredential) SafeParcelReader.createParcelable(parcel, field,
                            EmailLinkAuthCredential.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new OwnedPurchase(token,info);
    }
    @Override
    public final Object[] newArray(final int count) {
        return new OwnedPurchase[count];
    }
}
