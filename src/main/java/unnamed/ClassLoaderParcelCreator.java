/*
 * Rebuilds LoaderParcelState from a Parcel. The plain overload passes a null class loader and the
 * other passes the given one, so both share one constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClassLoaderParcelCreator implements Parcelable.ClassLoaderCreator<LoaderParcelState> {
    @Override
    public LoaderParcelState createFromParcel(Parcel in) {
        return new LoaderParcelState(in, null);
    }

    @Override
    public LoaderParcelState[] newArray(int size) {
        return new LoaderParcelState[size];
    }

    @Override
    public LoaderParcelState createFromParcel(Parcel in, ClassLoader loader) {
        return new LoaderParcelState(in, loader);
    }
}
