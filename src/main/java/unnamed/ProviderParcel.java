/*
 * Carries the email, settings and tenant id of a sign-in link request and writes them as a
 * SafeParcel object with field ids 1, 2 and 3. ProviderParcelCreator reads those same ids back, so
 * the ids and types on both sides must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request to send a sign-in link to an email address.
 */
public final class ProviderParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ProviderParcelCreator();

    public final String email;
    public final ParcelableDetails settings;
    public final String tenantId;

    public ProviderParcel(String email, ParcelableDetails settings, String tenantId) {
        this.email = email;
        this.settings = settings;
        this.tenantId = tenantId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position lets finishObjectHeader fill in the object's total length, which
        // the reader uses to find the end.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null value is not written at all, and the reader then leaves
        // that field null.
        SafeParcelWriter.writeString(out, 1, email, false);
        // The flags are passed on to the settings object's own parceling.
        SafeParcelWriter.writeParcelable(out, 2, settings, flags, false);
        SafeParcelWriter.writeString(out, 3, tenantId, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
