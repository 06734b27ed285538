/*
 * Rebuilds an ItemListWrapper from a safe parcel: the object header gives the end position, and
 * each field header is read until that position. Field 2 becomes the ItemListParcel and other
 * fields are skipped. If field 2 is absent, the wrapper gets null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WrapperParcelCreator implements Parcelable.Creator<ItemListWrapper> {
  @Override
  public final ItemListWrapper createFromParcel(Parcel transportParcel) {
    ItemListParcel itemListParcel = null;
    int header = SafeParcelReader.validateObjectHeader(transportParcel);
    // Each pass consumes one whole field, so the position always advances toward header.
    while (transportParcel.dataPosition() < header) {
      int segmentHeader = transportParcel.readInt();
      // The field id sits in the low 16 bits of the field header.
      switch ((char) segmentHeader) {
        case 2:
          itemListParcel = (ItemListParcel) SafeParcelReader
                  .createParcelable(transportParcel, segmentHeader, ItemListParcel.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(transportParcel, segmentHeader);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end.
    SafeParcelReader.ensureAtEnd(transportParcel, header);
    return new ItemListWrapper(itemListParcel);
  }

  @Override
  public final ItemListWrapper[] newArray(int i) {
    return new ItemListWrapper[i];
  }
}
