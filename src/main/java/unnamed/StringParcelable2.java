/*
 * Parcelable wrapper around one string, written in SafeParcel form as field 1 inside an object
 * header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable2
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator CREATOR = new StringParcelable2Creator();
  public final String value;
  
  public StringParcelable2(String value)
  {
    this.value = value;
  }
  
  @Override
  public final void writeToParcel(Parcel out, int flags)
  {
    // The flags argument is reused to hold the header position that finishObjectHeader needs, and
    // the incoming value is ignored.
    flags = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 1, value, false);
    SafeParcelWriter.finishObjectHeader(out, flags);
  }
}
