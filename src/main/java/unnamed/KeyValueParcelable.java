/*
 * Parcelable pair of strings written in the SafeParcel format. A header comes first, then the key
 * as field 1 and the value as field 2, and the header is then finished.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcelable extends AbstractSafeParcelable {

  public static final Parcelable.Creator CREATOR = new KeyValueCreator();

  public final String key;
  public final String value;

  public KeyValueParcelable(
      String key,
      String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned header position is needed by finishObjectHeader to record the final size, so
    // these two calls must enclose every field write.
    int p = SafeParcelWriter.beginObjectHeader(parcel);
    // With the false flag, a null string is left out rather than written as an explicit null.
    SafeParcelWriter.writeString(parcel, 1, key, false);
    SafeParcelWriter.writeString(parcel, 2, value, false);
    SafeParcelWriter.finishObjectHeader(parcel, p);
  }
}
