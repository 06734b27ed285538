/*
 * Carries an email, a password and a tenant id through a Parcel as safe-parcel fields 1, 2 and 3;
 * ActionCodeParcelCreator reads them back by the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request to link an email and password to the signed-in account.
 */
public final class ActionCodeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ActionCodeParcelCreator();

    public final String email;
    public final String password;
    public final String tenantId;

    public ActionCodeParcel(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Opening the header first and closing it last lets the reader find the object's end; with
        // false, a null string writes no field, so it reads back as null.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, email, false);
        SafeParcelWriter.writeString(out, 2, password, false);
        SafeParcelWriter.writeString(out, 3, tenantId, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
