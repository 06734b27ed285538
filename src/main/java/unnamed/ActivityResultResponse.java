/*
 * Carries a version, an integer result code and an optional Intent as a safe-parcelable Result,
 * written through SafeParcelWriter and read back by ActivityResultResponseCreator. getStatus turns
 * the code into a Status: zero means success and any other value means cancellation.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ActivityResultResponse extends AbstractSafeParcelable implements Result {

    /**
     * Holds the result code for the individual response.
     */
    public int resultCode;

    public Intent data;

    /**
     * Defaults to version 2, result code 0, so getStatus reports success, and no Intent.
     */
    public ActivityResultResponse() {
        this.version = 2;
        this.resultCode = 0;
        this.data = null;
    }

    public ActivityResultResponse(final int version, final int resultCode, final Intent data) {
        this.version = version;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 3 must match what the creator reads; with false as the last argument a
        // null Intent writes no field 3 at all.
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, resultCode);
        SafeParcelWriter.writeParcelable(parcel, 3, data, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    public static final Parcelable.Creator<ActivityResultResponse> CREATOR = new ActivityResultResponseCreator();

    public final int version;

    @Override
    public final Status getStatus() {

        // For example resultCode 0 gives RESULT_SUCCESS, while -1 or 1 both give RESULT_CANCELED.
        return (resultCode == 0) ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

}
