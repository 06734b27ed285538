package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int size = Ck.b(parcel);
    ArrayList contents = null;
    while (parcel.dataPosition() < size)
    {
      int tmp = parcel.readInt();
      switch (0xFFFF & tmp)
      {
      default: 
        Ck.o(parcel, tmp);
        break;
      case 2: 
        contents = Ck.c(parcel, tmp, UserInfoItem.CREATOR);
      }
    }
    Ck.d(parcel, size);
    return new UserInfoList(contents);
  }
  
  @Override
  public final Object[] newArray(int arg)
  {
    return new UserInfoList[arg];
  }
}
