/*
 * Rebuilds LoginCredentials from a safe-parcel Parcel. Three string fields are read by their field
 * ids, and any other field is skipped. newArray supplies typed arrays of the same class.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements
    Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the position where this object's data ends, which bounds
    // the loop below.
    int i = SafeParcelReader.validateObjectHeader(parcel);
    String username = null;
    String password = null;
    String encryptedBytes = null;
    while (parcel.dataPosition() < i) {
      int fieldType = parcel.readInt();
      // The low 16 bits of each field header hold the field id; the full header is still passed on
      // so the reader knows the field's length.
      switch (0xFFFF & fieldType) {
        case 1:
          username = SafeParcelReader.createString(parcel, fieldType);
          break;
        case 2:
          password = SafeParcelReader.createString(parcel, fieldType);
          break;
        case 3:
          encryptedBytes = SafeParcelReader.createString(parcel, fieldType);
          break;
        default:
          // Unknown ids are skipped, so data with extra fields can still be read.
          SafeParcelReader.skipUnknownField(parcel, fieldType);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, i);

    // A field missing from the parcel stays null in the result.
    LoginCredentials loginCredentials = new LoginCredentials(username, password, encryptedBytes);
    return loginCredentials;
  }

  @Override
  public final Object[] newArray(int size) {
    LoginCredentials[] arr = new LoginCredentials[size];
    return arr;
  }
}
