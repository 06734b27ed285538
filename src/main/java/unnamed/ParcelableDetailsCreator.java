/*
 * Rebuilds a ParcelableDetails from the safe-parcel form its writeToParcel produces. It reads
 * field headers until the end offset from the object header and stores each value by its id.
 * Fields that are missing keep the defaults null or false, and unknown ids are skipped so that
 * extra fields do not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object ends; the loop below reads only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String url = null;
        String androidPackageName = null;
        boolean installApp = false;
        String minimumVersion = null;
        boolean canHandleCodeInApp = false;
        String dynamicLinkDomain = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The ids match those in ParcelableDetails.writeToParcel; if an id repeats, the later
            // value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    androidPackageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    installApp = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    minimumVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    canHandleCodeInApp = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    dynamicLinkDomain = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not exactly at the end offset, which catches a length
        // that does not match the fields read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableDetails(url, androidPackageName, installApp, minimumVersion, canHandleCodeInApp, dynamicLinkDomain);
    }

    @Override
    public final Object[] newArray(int size) {
        // Used by the platform to create typed arrays of this class.
        return new ParcelableDetails[size];
    }
}
