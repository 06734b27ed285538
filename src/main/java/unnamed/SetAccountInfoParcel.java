/*
 * A safe-parcelable request carrying one language code, written as field 1 and read back by
 * SetAccountInfoParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request to set the language code the auth server writes its emails and texts in.
 */
public final class SetAccountInfoParcel extends AbstractSafeParcelable {
    /**
     * The creator reads field id 1, so the id written in writeToParcel has to stay 1.
     */
    public static final Parcelable.Creator CREATOR = new SetAccountInfoParcelCreator();

    public final String languageCode;

    public SetAccountInfoParcel(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to fill in
        // the object's size once the field has been written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With the last argument false, a null code writes no field, and the creator then leaves
        // languageCode null.
        SafeParcelWriter.writeString(out, 1, languageCode, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
