/*
 * Writes a list of strings into a safe-parcel object as field id 2. ExtendedItemCreator reads that
 * same id back, so the ids must match on both sides.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Strings the auth server sends along with a sign-in outcome.
 */
public final class ExtendedItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ExtendedItemCreator();

    public final List values;

    public ExtendedItem(List values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null list is left out rather than written as a null marker.
        SafeParcelWriter.writeStringList(out, 2, values, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
