package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ActivityResultResponse extends BaseSafeParcel implements ApiResponse {

    /**
     * Holds the result code for the individual response.
     */
    public int resultCode;

    public Intent data;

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
        int position = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, version);
        ParcelUtils.writeInt(parcel, 2, resultCode);
        ParcelUtils.writeParcelable(parcel, 3, data, flags, false);
        ParcelUtils.finishObjectHeader(parcel, position);
    }

    public static final Parcelable.Creator<ActivityResultResponse> CREATOR = new ActivityResultResponseCreator();

    public final int version;

    @Override
    public final Status getStatus() {

        return (resultCode == 0) ? Status.h : Status.l;
    }

}
