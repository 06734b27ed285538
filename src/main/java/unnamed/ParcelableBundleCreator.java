/*
 * Parcelable creator for ParcelableBundle. The class-loader variant passes its loader through and
 * the plain variant passes null. newArray returns a typed array of the requested size with null
 * entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleCreator implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ParcelableBundle(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableBundle(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableBundle[i];
    }
}
