/*
 * Rebuilds HorizontalScrollSavedState from a parcel for Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a HorizontalScrollSavedState back from its parcel.
 */
public final class HorizontalScrollSavedStateCreator implements Parcelable.Creator<HorizontalScrollSavedState> {
    @Override
    public HorizontalScrollSavedState createFromParcel(Parcel in) {
        // The state's parcel constructor does the reading, so it must read the fields in the order
        // they were written.
        return new HorizontalScrollSavedState(in);
    }

    @Override
    public HorizontalScrollSavedState[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new HorizontalScrollSavedState[size];
    }
}
