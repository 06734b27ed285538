/*
 * Rebuilds a ParcelablePayload from a safe parcel. It reads field headers up to the object's end
 * position, takes field 1 as a string and field 2 as nested ParcelableDetails, and skips any other
 * id. It then checks that reading stopped exactly at the end.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class TSCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    String string = null;
    ParcelableDetails details = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id. A field that never appears stays null in
      // the payload.
      switch (65535 & header)
      {
      case 2:
        details = (ParcelableDetails)SafeParcelReader.createParcelable(parcel, header, ParcelableDetails.CREATOR);
        break;
      case 1:
        string = SafeParcelReader.createString(parcel, header);
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelablePayload(string, details);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelablePayload[size];
  }
}
