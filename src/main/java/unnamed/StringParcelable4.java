package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable4 extends AbstractSafeParcelable {


    public static final Parcelable.Creator CREATOR = new TokenCreator();

    public final String value;

    public StringParcelable4(String tok) {
        this.value = tok;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int v = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 1, this.value, false);
        ParcelUtils.finishObjectHeader(parcel, v);
    }

}
