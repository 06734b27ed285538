/*
 * Rebuilds a StringParcelable3 from a safe-parcel Parcel by reading field 1 as its string and
 * skipping every other field.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolderCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel in) {
      String value = null;
      int end = SafeParcelReader.validateObjectHeader(in);

      while(in.dataPosition() < end) {
         int header = in.readInt();
         // The low 16 bits of the header are the field id; only id 1 is read, so if it is absent
         // the value stays null.
         switch (65535 & header) {
            case 1:
               value = SafeParcelReader.createString(in, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(in, header);
         }
      }

      // Checks that reading ended exactly at the end offset given by the object header.
      SafeParcelReader.ensureAtEnd(in, end);
      return new StringParcelable3(value);
   }

   public final Object[] newArray(int size) {
      return new StringParcelable3[size];
   }
}
