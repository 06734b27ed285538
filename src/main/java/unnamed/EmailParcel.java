/*
 * Parcelable holding an id token, an email and a ParcelableDetails; writeToParcel writes them as
 * fields 1, 2 and 3, which EmailParcelCreator reads back by id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request to verify a new email before it replaces the account's email.
 */
public final class EmailParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmailParcelCreator();

    public final String idToken;
    public final String email;
    public final ParcelableDetails settings;

    public EmailParcel(String idToken, String email, ParcelableDetails settings) {
        this.idToken = idToken;
        this.email = email;
        this.settings = settings;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, idToken, false);
        SafeParcelWriter.writeString(out, 2, email, false);
        // settings is written as a nested parcelable with the caller's flags, inside this object's
        // header.
        SafeParcelWriter.writeParcelable(out, 3, settings, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
