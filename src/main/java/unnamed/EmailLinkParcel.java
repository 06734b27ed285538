/*
 * Parcelable carrying an id token and a ContainerPayload; writeToParcel writes them as fields 1
 * and 2, and EmailLinkParcelCreator reads those ids back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request to link an identity provider's assertion to the account with this id token.
 */
public final class EmailLinkParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmailLinkParcelCreator();

    public final String idToken;
    public final ContainerPayload assertion;

    public EmailLinkParcel(String idToken, ContainerPayload assertion) {
        this.idToken = idToken;
        this.assertion = assertion;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, idToken, false);
        // The payload is written as a nested parcelable with the caller's flags, so its own
        // writeToParcel runs inside this object's header.
        SafeParcelWriter.writeParcelable(out, 2, assertion, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
