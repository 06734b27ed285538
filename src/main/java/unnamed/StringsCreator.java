/*
 * Reads seven optional string fields from a safe-parcel and builds a WW from them; a field that is
 * absent stays null and unknown field ids are skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
    // validateObjectHeader returns the end position of this object, which bounds the read loop.
    int parcelable = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < parcelable) {
      int result = in.readInt();
      // The low 16 bits of each field header hold the field id, e.g. a header whose low 16 bits
      // are 5 is read into zipCode.
      switch (65535 & result) {
        case 2:
          country = SafeParcelReader.createString(in, result);
          break;

        case 3:
          city = SafeParcelReader.createString(in, result);
          break;

        case 4:
          sendingState = SafeParcelReader.createString(in, result);
          break;

        case 5:
          zipCode = SafeParcelReader.createString(in, result);
          break;

        case 6:
          streetAddress = SafeParcelReader.createString(in, result);
          break;

        case 7:
          additionalAddress = SafeParcelReader.createString(in, result);
          break;

        case 8:
          saddress = SafeParcelReader.createString(in, result);
          break;
        default:
            SafeParcelReader.skipUnknownField(in, result);
      }
    }
    // Fails if reading did not stop exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(in, parcelable);
    return new WW(country, city, sendingState, zipCode, streetAddress, additionalAddress, saddress);
  }

  @Override
  public final Object[] newArray(int size) {
    return new WW[size];
  }
}
