/*
 * Parcelable wrapper for one DataParcel, written in the safe-parcel format and read back through
 * WrapperParcelCreator2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new WrapperParcelCreator2();
  public final DataParcel data;

  public ParcelableWrapper(DataParcel data) {
    this.data = data;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int n = SafeParcelWriter.beginObjectHeader(out);

    // Stored as field 1; false means a null data writes nothing instead of a null marker.
    // finishObjectHeader needs the start position returned above to fill in the object's length.
    SafeParcelWriter.writeParcelable(out, 1, this.data, flags, false);
    SafeParcelWriter.finishObjectHeader(out, n);
  }
}
