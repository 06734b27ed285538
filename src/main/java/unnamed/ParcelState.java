package unnamed;

import android.os.Parcel;
import android.view.View;

/**
 * A saved view state read back from its parcel.
 */
public class ParcelState extends View.BaseSavedState {
    public ParcelState(Parcel in) {
        super(in);
    }
}
