/*
 * Safe-parcelable holder for one ContainerPayload, written as field 1 inside an object header.
 * CREATOR, a ContainerCreator, is what Android uses to rebuild it from a parcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ContainerCreator();
    public final ContainerPayload payload;

    public ParcelableWrapper2(ContainerPayload payload) {
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull set to false, a null payload writes no field 1.
        SafeParcelWriter.writeParcelable(parcel, 1, this.payload, flags, false);
        // Closing the header records the object's total length in the parcel.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
