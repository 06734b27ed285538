/*
 * Safe-parcelable holder for one email credential, written as field 1; CREATOR, a ParcelCreator3,
 * is the matching reader.
 */
package unnamed;

import com.google.firebase.auth.EmailAuthCredential;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper3 extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator3();
    public final EmailAuthCredential payload;

    public ParcelableWrapper3(EmailAuthCredential authCredential) {
        this.payload = authCredential;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens a length header; its start position is needed afterwards to fill in the total
        // size.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // The false argument means a null payload writes no field at all rather than a null
        // marker.
        SafeParcelWriter.writeParcelable(dest, 1, payload, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
