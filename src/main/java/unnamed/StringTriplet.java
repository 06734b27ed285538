package unnamed;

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
        // The start position returned here must be passed to finishObjectHeader to close the
        // object.
        final int a = ParcelUtils.beginObjectHeader(parcel);
        final String firstValue = this.firstValue;
        // Field ids 1 to 3 must match the ids StringTripleCreator2 reads back.
        ParcelUtils.writeString(parcel, 1, firstValue, false);
        final String secondValue = this.secondValue;
        ParcelUtils.writeString(parcel, 2, secondValue, false);
        final String thirdValue = this.thirdValue;
        ParcelUtils.writeString(parcel, 3, thirdValue, false);
        ParcelUtils.finishObjectHeader(parcel, a);
    }
}
