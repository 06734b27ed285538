/*
 * Rebuilds a SetAccountInfoParcel from a parcel by walking the object's field headers up to its
 * recorded end, keeping field 1 as the language code and skipping any other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SetAccountInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String languageCode = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    languageCode = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Any other field id is skipped by its own size, so fields the reader does not
                    // know do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end; if field 1 never appeared, the
        // code stays null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SetAccountInfoParcel(languageCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SetAccountInfoParcel[size];
    }
}
