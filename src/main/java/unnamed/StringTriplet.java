/*
 * Parcelable triple of strings written in the Google Play services safe-parcel format, where each
 * value is tagged with a field id so StringTripleCreator2 can read the values back by id, in any
 * order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTriplet extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new StringTripleCreator2();

    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public StringTriplet(final String firstValue, final String secondValue, final String thirdValue) {
        super();
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The returned header position is later passed to finishObjectHeader so it can fill in the
        // total length of the object.
        final int a = SafeParcelWriter.beginObjectHeader(parcel);
        final String firstValue = this.firstValue;
        // Ids 1, 2 and 3 must match the ids StringTripleCreator2 reads; passing false means a null
        // value is omitted entirely rather than written as null.
        SafeParcelWriter.writeString(parcel, 1, firstValue, false);
        final String secondValue = this.secondValue;
        SafeParcelWriter.writeString(parcel, 2, secondValue, false);
        final String thirdValue = this.thirdValue;
        SafeParcelWriter.writeString(parcel, 3, thirdValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
