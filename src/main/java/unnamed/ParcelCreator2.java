package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements
    Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = ParcelUtils.readHeader(parcel);
    String username = null;
    String password = null;
    String encryptedBytes = null;
    while (parcel.dataPosition() < i) {
      int fieldType = parcel.readInt();
      switch (0xFFFF & fieldType) {
        case 1:
          username = ParcelUtils.readString(parcel, fieldType);
          break;
        case 2:
          password = ParcelUtils.readString(parcel, fieldType);
          break;
        case 3:
          encryptedBytes = ParcelUtils.readString(parcel, fieldType);
          break;
        default:
          ParcelUtils.skipField(parcel, fieldType);
          break;
      }
    }
    ParcelUtils.ensureAtEnd(parcel, i);

    LoginCredentials loginCredentials = new LoginCredentials(username, password, encryptedBytes);
    return loginCredentials;
  }

  @Override
  public final Object[] newArray(int size) {
    LoginCredentials[] arr = new LoginCredentials[size];
    return arr;
  }
}
