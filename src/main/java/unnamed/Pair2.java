/*
 * Carries two strings in the safe-parcel format. writeToParcel wraps them in an object header
 * under field ids 1 and 2, and CREATOR holds a PairCreator for reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two strings sent to the auth service together.
 */
public final class Pair2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PairCreator();

    public final String first;
    public final String second;

    public Pair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With false as the last argument, a null string is skipped rather than written, so a
        // reader finds no field with that id.
        SafeParcelWriter.writeString(out, 1, first, false);
        SafeParcelWriter.writeString(out, 2, second, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
