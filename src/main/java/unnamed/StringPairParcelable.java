package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new StringPairCreator();
    public final String label;
    public final String value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObject(parcel);
        ParcelUtils.writeString(parcel, 1, this.label, false);
        ParcelUtils.writeString(parcel, 2, this.value, false);
        ParcelUtils.endObject(parcel, start);
    }

    public StringPairParcelable(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
