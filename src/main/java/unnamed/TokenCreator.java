/*
 * Rebuilds a StringParcelable4 from a safe-parcel Parcel. It reads a single string field with id 1
 * and skips every other field.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCreator implements Parcelable.Creator
{
    public final Object createFromParcel(final Parcel parcel) {
        String s = null;
        final int headerOrThrow = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < headerOrThrow) {
            final int i = parcel.readInt();
            // The low 16 bits of the header give the field id. If no field has id 1, the string
            // passed on stays null.
            switch (i & 0xFFFF) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, i);
                    continue;
                }
                case 1: {
                    s = SafeParcelReader.createString(parcel, i);
                    continue;
                }
            }
        }
        // Throws if reading did not end exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, headerOrThrow);
        return new StringParcelable4(s);
    }
    
    public final Object[] newArray(final int n) {
        return new StringParcelable4[n];
    }
}
