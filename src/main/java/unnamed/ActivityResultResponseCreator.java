/*
 * Rebuilds an ActivityResultResponse from a Parcel by walking field headers until the object's
 * end, so fields may come in any order and any that are missing keep 0 or null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an ActivityResultResponse: field 1 version, 2 result code, 3 the result intent.
 */
public final class ActivityResultResponseCreator implements Parcelable.Creator<ActivityResultResponse> {
    @Override
    public final ActivityResultResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int resultCode = 0;
        Intent data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // The intent is a nested parcelable, read with Intent's own creator from
                    // inside this field's bounds.
                    data = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // An unknown field id is skipped by its recorded size rather than failing the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A parcel whose fields overrun the declared end is rejected here with an exception.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityResultResponse(version, resultCode, data);
    }

    @Override
    public final ActivityResultResponse[] newArray(int size) {
        return new ActivityResultResponse[size];
    }
}
