/*
 * A safe-parcelable value of three strings, written as fields 1, 2 and 3. It is read back through
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Three strings sent to the auth service together.
 */
public final class Token extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TokenCreator2();

    public final String first;
    public final String second;
    public final String third;

    public Token(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start returned by beginObjectHeader is passed to finishObjectHeader, which records
        // the object's size so a reader knows where it ends.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Because writeNull is false, a null string writes no field, and a reader sees that field
        // as absent.
        SafeParcelWriter.writeString(out, 1, first, false);
        SafeParcelWriter.writeString(out, 2, second, false);
        SafeParcelWriter.writeString(out, 3, third, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
