/*
 * Wraps a Bundle so it can travel as one parcel. writeToParcel stores the whole Bundle, and the
 * second constructor reads it back with the given class loader, which the Bundle needs to rebuild
 * custom Parcelable values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Bundle of request values sent to the auth service as one parcel.
 */
public final class ParcelableBundle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableBundleCreator();

    public final Bundle values;

    public ParcelableBundle(Bundle values) {
        this.values = values;
    }

    public ParcelableBundle(Parcel parcel, ClassLoader classLoader) {
        this.values = parcel.readBundle(classLoader);
    }

    @Override
    public final int describeContents() {
        // Zero means no special content, such as file descriptors, is flagged.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
