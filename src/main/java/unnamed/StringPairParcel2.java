package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new rS();
    public final String key;
    public final String value;

    @Override
    public final void writeToParcel(Parcel target, int state) {
        int headerPos = SafeParcelWriter.a(target);
        SafeParcelWriter.a(target, 1, this.key, false);
        SafeParcelWriter.a(target, 2, this.value, false);
        SafeParcelWriter.q(target, headerPos);
    }

    public StringPairParcel2(String key, String value){
        this.key = key;
        this.value = value;
    }
}
