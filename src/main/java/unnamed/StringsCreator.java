package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    String country = null;
    String city = null;
    String sendingState = null;
    String zipCode = null;
    String streetAddress = null;
    String additionalAddress = null;
    String saddress = null;
    int parcelable = ParcelUtils.validateObjectHeader(in);
    while (in.dataPosition() < parcelable) {
      int result = in.readInt();
      switch (65535 & result) {
        case 2:
          country = ParcelUtils.createString(in, result);
          break;

        case 3:
          city = ParcelUtils.createString(in, result);
          break;

        case 4:
          sendingState = ParcelUtils.createString(in, result);
          break;

        case 5:
          zipCode = ParcelUtils.createString(in, result);
          break;

        case 6:
          streetAddress = ParcelUtils.createString(in, result);
          break;

        case 7:
          additionalAddress = ParcelUtils.createString(in, result);
          break;

        case 8:
          saddress = ParcelUtils.createString(in, result);
          break;
        default:
            ParcelUtils.skipUnknownField(in, result);
      }
    }
    ParcelUtils.ensureAtEnd(in, parcelable);
    return new WW(country, city, sendingState, zipCode, streetAddress, additionalAddress, saddress);
  }

  @Override
  public final Object[] newArray(int size) {
    return new WW[size];
  }
}
