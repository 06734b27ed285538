/*
 * Rebuilds ParcelState objects from a Parcel and makes typed arrays for the Parcelable system.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConstructorCreator implements Parcelable.Creator<ParcelState> {
    @Override
    public ParcelState createFromParcel(Parcel in) {
        return new ParcelState(in);
    }

    @Override
    public ParcelState[] newArray(int size) {
        return new ParcelState[size];
    }
}
