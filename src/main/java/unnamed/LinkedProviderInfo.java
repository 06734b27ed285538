/*
 * A parcelable record of one linked provider, made of seven strings. writeToParcel writes them in
 * SafeParcel form under field ids 2 through 8, and LinkedProviderInfoCreator reads them back by
 * the same ids. If either side renumbers a field, that value is lost on the other side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One identity provider linked to an account, as the account lookup reports it.
 */
public final class LinkedProviderInfo extends AbstractSafeParcelable {
    /**
     * Android finds the reader through this static field. It is the counterpart of writeToParcel
     * below.
     */
    public static final Parcelable.Creator CREATOR = new LinkedProviderInfoCreator();

    public final String federatedId;
    public final String displayName;
    public final String photoUrl;
    public final String providerId;
    /**
     * The only non-final field, so it alone can be replaced after construction.
     */
    public String rawUserInfo;
    public final String phoneNumber;
    public final String email;

    /**
     * Every field is null. With writeNull false, each null string is left out of the parcel, and
     * the creator then leaves it null.
     */
    public LinkedProviderInfo() {
        this(null, null, null, null, null, null, null);
    }

    public LinkedProviderInfo(String federatedId, String displayName, String photoUrl, String providerId, String rawUserInfo, String phoneNumber, String email) {
        this.federatedId = federatedId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves the object's header and returns its position.
        // finishObjectHeader later fills in the length, and that length is how the creator finds
        // where this object ends.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Ids start at 2. Id 1 is neither written here nor read by the creator.
        SafeParcelWriter.writeString(out, 2, federatedId, false);
        SafeParcelWriter.writeString(out, 3, displayName, false);
        SafeParcelWriter.writeString(out, 4, photoUrl, false);
        SafeParcelWriter.writeString(out, 5, providerId, false);
        SafeParcelWriter.writeString(out, 6, rawUserInfo, false);
        SafeParcelWriter.writeString(out, 7, phoneNumber, false);
        SafeParcelWriter.writeString(out, 8, email, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
