package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwoStringParcelable extends AbstractSafeParcelable {


    public static final Parcelable.Creator CREATOR = new AuthResultCreator();


    public final String firstValue;
    public final String secondValue;

    public TwoStringParcelable(String firstVal, String secondVal) {
        this.firstValue = firstVal;
        this.secondValue = secondVal;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int v = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 1, this.firstValue, false);
        ParcelUtils.writeString(parcel, 2, this.secondValue, false);
        ParcelUtils.finishObjectHeader(parcel, v);
    }
}
