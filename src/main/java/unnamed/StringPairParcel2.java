/*
 * Immutable key/value string pair written in safe-parcel format, with the key under id 1 and the
 * value under id 2; StringPairCreator3 reads it back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new StringPairCreator3();
    public final String key;
    public final String value;

    @Override
    public final void writeToParcel(Parcel target, int state) {
        int headerPos = SafeParcelWriter.beginObjectHeader(target);
        // With writeNull false, a null key or value is omitted rather than written.
        SafeParcelWriter.writeString(target, 1, this.key, false);
        SafeParcelWriter.writeString(target, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(target, headerPos);
    }

    public StringPairParcel2(String key, String value){
        this.key = key;
        this.value = value;
    }
}
