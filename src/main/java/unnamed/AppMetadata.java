/*
 * A Parcelable pair of package name and app id that carries the app's identity across a Parcel.
 * writeToParcel writes the two strings in a fixed order and CREATOR reads them back in that same
 * order, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identifies the app to the measurement service: package name and app id.
 */
public final class AppMetadata implements Parcelable {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new Parcelable.Creator<AppMetadata>() {
        @Override
        public AppMetadata createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first string read becomes
            // packageName.
            return new AppMetadata(in.readString(), in.readString());
        }

        @Override
        public AppMetadata[] newArray(int size) {
            return new AppMetadata[size];
        }
    };

    public final String packageName;
    public final String appId;

    public AppMetadata(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(appId);
    }
}
