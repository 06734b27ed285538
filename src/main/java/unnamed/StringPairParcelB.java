package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of strings. CREATOR must read back under ids 1 and 2 the fields written here.
 */
public final  class StringPairParcelB extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new StringPairParcelCreator();
    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelUtils.a(parcel);
        // Ids 1 and 2 must stay fixed. Renumbering them breaks parcels read by the existing
        // CREATOR.
        ParcelUtils.a(parcel, 1, this.first, false);
        ParcelUtils.a(parcel, 2, this.second, false);
        ParcelUtils.q(parcel, header);
    }

    public StringPairParcelB(String string, String string2) {
        this.first = string;
        this.second = string2;
    }
}
