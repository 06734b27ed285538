/*
 * Parcelable value that pairs a service name with its details, written in the SafeParcel layout:
 * an object header, the name as field 1 and the details as field 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends AbstractSafeParcelable {
   /**
    * The creator reading this class back must use the same field ids, 1 and 2, that writeToParcel
    * writes.
    */
   public static final Parcelable.Creator CREATOR = new TSCreator();
   public final String name;
   public final ParcelableDetails value;

   public ParcelablePayload(String serviceName, ParcelableDetails details) {
      this.name = serviceName;
      this.value = details;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int begin = SafeParcelWriter.beginObjectHeader(out);
      SafeParcelWriter.writeString(out, 1, this.name, false);
      // With false as the last argument, a null name or null details is left out of the parcel
      // rather than written as a null field.
      SafeParcelWriter.writeParcelable(out, 2, this.value, flags, false);
      SafeParcelWriter.finishObjectHeader(out, begin);
   }
}
