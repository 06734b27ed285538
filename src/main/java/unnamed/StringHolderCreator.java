package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolderCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel in) {
      String value = null;
      int end = ParcelChecks.readHeader(in);

      while(in.dataPosition() < end) {
         int header = in.readInt();
         switch (65535 & header) {
            case 1:
               value = ParcelChecks.readString(in, header);
               break;
            default:
               ParcelChecks.skipField(in, header);
         }
      }

      ParcelChecks.ensureAtEnd(in, end);
      return new StringParcelable3(value);
   }

   public final Object[] newArray(int size) {
      return new StringParcelable3[size];
   }
}
