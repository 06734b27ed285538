package unnamed;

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
    int end = ParcelUtils.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
      case 2:
        details = (ParcelableDetails)ParcelUtils.createParcelable(parcel, header, ParcelableDetails.CREATOR);
        break;
      case 1:
        string = ParcelUtils.readString(parcel, header);
        break;
      default:
        ParcelUtils.skipUnknownField(parcel, header);
      }
    }
    ParcelUtils.ensureAtEnd(parcel, end);
    return new ParcelablePayload(string, details);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelablePayload[size];
  }
}
