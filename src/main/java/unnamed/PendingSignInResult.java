package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A sign-in that needs one more step: the pending credential, its info and an optional tenant.
 */
public final class PendingSignInResult extends AbstractSafeParcelable {
    public final String pendingCredential;
    public final String pendingInfo;
    public final String tenantId;

    public PendingSignInResult(String pendingCredential, String pendingInfo, String tenantId) {
        this.pendingCredential = pendingCredential;
        this.pendingInfo = pendingInfo;
        this.tenantId = tenantId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, pendingCredential, false);
        SafeParcelWriter.writeString(out, 2, pendingInfo, false);
        SafeParcelWriter.writeString(out, 3, tenantId, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
