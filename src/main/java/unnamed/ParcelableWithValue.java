/*
 * Parcelable pair of a Payload and a string label, written in the Google Play services safe-parcel
 * format so ProfileWrapperCreator can read the fields back by id.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWithValue extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new ProfileWrapperCreator();
        public final Payload payload;
        public final String label;

        public ParcelableWithValue(final Payload payload, final String label) {
            super();
            this.payload = payload;
            this.label = label;
        }

        @Override
        public final void writeToParcel(final Parcel parcel, final int flags) {
            // The returned header position is needed by finishObjectHeader to fill in the object's
            // total length.
            final int a = SafeParcelWriter.beginObjectHeader(parcel);
            final Payload payload = this.payload;
            // Field id 1 must match the id ProfileWrapperCreator expects; passing false means a
            // null payload is omitted rather than written as null.
            SafeParcelWriter.writeParcelable(parcel, 1, payload, flags, false);
            final String label = this.label;
            // Field id 2 holds the label under the same null-omitting rule.
            SafeParcelWriter.writeString(parcel, 2, label, false);
            SafeParcelWriter.finishObjectHeader(parcel, a);
        }
    }
