/*
 * Rebuilds a TwoStringParcelable from a safe-parcel Parcel. It reads the object header, walks the
 * field headers up to the end position the header records, collects two strings by field id and
 * passes them to the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthResultCreator implements Parcelable.Creator
{
    public final Object createFromParcel(final Parcel parcel) {
        String s2 = null;
        String s = null;
        final int headerOrThrow = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < headerOrThrow) {
            final int i = parcel.readInt();
            // The low 16 bits of each field header hold the field id. Id 1 becomes the first
            // constructor argument and id 2 the second; any other id is skipped, and a field that
            // never appears stays null.
            switch (i & 0xFFFF) {
                case 1: {
                    s = SafeParcelReader.createString(parcel, i);
                    break;
                }
                case 2: {
                    s2 = SafeParcelReader.createString(parcel, i);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
                }
            }
        }
        // Throws if reading stopped anywhere other than the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, headerOrThrow);
        return new TwoStringParcelable(s, s2);
    }
    
    public final Object[] newArray(final int n) {
        return new TwoStringParcelable[n];
    }
}
