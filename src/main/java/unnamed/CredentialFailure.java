/*
 * Carries a failed sign-in as a safe parcelable: the Status, the conflicting provider credential
 * as a LocationInfo, the email and the tenant id, all fixed at construction. writeToParcel writes
 * them as fields 1 to 4 between an object header and its finish, so a reader must use the same
 * ids. The false arguments mean a null value is left out rather than written as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A failed sign-in whose credential belongs to another account: the status, that credential, its email and tenant.
 */
public final class CredentialFailure extends AbstractSafeParcelable {
    public final Status status;
    public final LocationInfo credential;
    public final String email;
    public final String tenantId;

    public CredentialFailure(Status status, LocationInfo credential, String email, String tenantId) {
        this.status = status;
        this.credential = credential;
        this.email = email;
        this.tenantId = tenantId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, status, flags, false);
        SafeParcelWriter.writeParcelable(out, 2, credential, flags, false);
        SafeParcelWriter.writeString(out, 3, email, false);
        SafeParcelWriter.writeString(out, 4, tenantId, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
