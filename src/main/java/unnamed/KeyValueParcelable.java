package unnamed;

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
    int p = ParcelFields.beginHeader(parcel);
    ParcelFields.writeString(parcel, 1, key, false);
    ParcelFields.writeString(parcel, 2, value, false);
    ParcelFields.finishHeader(parcel, p);
  }
}
