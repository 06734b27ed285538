/*
 * Rebuilds a ContainerPayload from a parcel in the SafeParcel layout. The object header gives the
 * end position. The loop then reads field headers until it reaches that end, takes the low 16 bits
 * as the field id and stores ids 2 to 17 in the matching local. Ids 10, 11 and 16 are read as
 * booleans and the rest as strings. Any other id, including 1, is skipped by its encoded size, so
 * a parcel with extra fields still loads. Fields that are absent stay null or false.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstStr = null;
        String lastStr = null;
        String pwdStr = null;
        String subEmailStr = null;
        String summaryStr = null;
        String landingURL = null;
        String profileURL = null;
        String idStr = null;
        String webSAPIKey = null;
        String appName = null;
        String photoURL = null;
        String installationID = null;
        String authURL = null;
        boolean isStaged = false;
        boolean isReturnQR = false;
        boolean from_android_key = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, a header whose low 16 bits are 16 sets from_android_key, while id 18
            // falls to default and is skipped.
            switch (65535 & readInt) {
                case 2:
                    firstStr = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    lastStr = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    pwdStr = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    subEmailStr = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    summaryStr = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    landingURL = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    profileURL = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    idStr = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    isStaged = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    isReturnQR = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 12:
                    webSAPIKey = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 13:
                    appName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 14:
                    photoURL = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 15:
                    installationID = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 16:
                    from_android_key = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 17:
                    authURL = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the position is not exactly at end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 through 17 in order, so adding a field means updating both
        // the switch and this call.
        return new ContainerPayload(firstStr, lastStr, pwdStr, subEmailStr, summaryStr, landingURL, profileURL, idStr, isStaged, isReturnQR, webSAPIKey, appName, photoURL, installationID, from_android_key, authURL);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array for the Parcelable framework; every slot starts null.
        return new ContainerPayload[i];
    }
}
