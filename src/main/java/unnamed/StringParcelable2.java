package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable2
  extends rJ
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
    flags = Ck.a(out);
    Ck.a(out, 1, value, false);
    Ck.q(out, flags);
  }
}
