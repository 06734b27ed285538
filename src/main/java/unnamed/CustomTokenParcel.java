/*
 * Carries the start of a second-factor sign-in across a parcel: the pending credential, the
 * enrollment id and the tenant id, fixed at construction. writeToParcel writes them as fields 1 to
 * 3 and leaves out null values. CustomTokenParcelCreator reads the same ids back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request to start a second-factor sign-in: the pending credential, the enrolled factor and the tenant.
 */
public final class CustomTokenParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this creator by the field name CREATOR when it unparcels the object.
     */
    public static final Parcelable.Creator CREATOR = new CustomTokenParcelCreator();

    public final String pendingCredential;
    public final String enrollmentId;
    public final String tenantId;

    public CustomTokenParcel(String pendingCredential, String enrollmentId, String tenantId) {
        this.pendingCredential = pendingCredential;
        this.enrollmentId = enrollmentId;
        this.tenantId = tenantId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, pendingCredential, false);
        SafeParcelWriter.writeString(out, 2, enrollmentId, false);
        SafeParcelWriter.writeString(out, 3, tenantId, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
