/*
 * Rebuilds a UserInfoList from a SafeParcel. It walks the fields up to the end given by the
 * header, keeps field 2 as a LinkedProviderInfo list and skips all other fields. If field 2 is
 * absent, the contents stay null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int size = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList contents = null;
    while (parcel.dataPosition() < size)
    {
      int tmp = parcel.readInt();
      // The low 16 bits of each header hold the field id, while the full header is passed on so
      // the reader knows the field size.
      switch (0xFFFF & tmp)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, tmp);
        break;
      case 2: 
        contents = SafeParcelReader.createTypedList(parcel, tmp, LinkedProviderInfo.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new UserInfoList(contents);
  }
  
  @Override
  public final Object[] newArray(int arg)
  {
    return new UserInfoList[arg];
  }
}
