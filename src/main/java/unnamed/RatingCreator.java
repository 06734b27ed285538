/*
 * Rebuilds RatingCompat objects from a Parcel, reading the style int and then the value float; the
 * writer must use that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      int ratingStyle = parcel.readInt();
      float ratingValue = parcel.readFloat();
      return new RatingCompat(ratingStyle, ratingValue);
   }

   @Override
   public Object[] newArray(int size) {
      return new RatingCompat[size];
   }
}
