/*
 * Carries a conditional user property across a Parcel. writeToParcel and CREATOR must keep the
 * same order (appId, origin, property, triggerEventName), because Parcel data holds no field names
 * and is read back purely by position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property set only once its trigger event happens: app id, origin, the property and
 * the trigger event's name.
 */
public final class ConditionalUserPropertyParcel implements Parcelable {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new Parcelable.Creator<ConditionalUserPropertyParcel>() {
        @Override
        public ConditionalUserPropertyParcel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run in the order writeToParcel
            // wrote them: two strings, the property read with UserPropertyParcel's class loader,
            // then the trigger name.
            return new ConditionalUserPropertyParcel(in.readString(), in.readString(),
                    in.readParcelable(UserPropertyParcel.class.getClassLoader()), in.readString());
        }

        @Override
        public ConditionalUserPropertyParcel[] newArray(int size) {
            return new ConditionalUserPropertyParcel[size];
        }
    };

    public final String appId;
    public final String origin;
    public final UserPropertyParcel property;
    public final String triggerEventName;

    public ConditionalUserPropertyParcel(String appId, String origin, UserPropertyParcel property, String triggerEventName) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.triggerEventName = triggerEventName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appId);
        out.writeString(origin);
        // The caller's flags are passed through, so the nested property is written with the same
        // flags as this object.
        out.writeParcelable(property, flags);
        out.writeString(triggerEventName);
    }
}
