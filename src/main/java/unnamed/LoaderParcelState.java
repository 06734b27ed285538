package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * A saved view state read back with the caller's class loader.
 */
public class LoaderParcelState extends AbsSavedState {
    public LoaderParcelState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
