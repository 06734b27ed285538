package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWithValue extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new ProfileWrapperCreator();
        public final FirebaseUser payload;
        public final String label;

        public ParcelableWithValue(final FirebaseUser payload, final String label) {
            super();
            this.payload = payload;
            this.label = label;
        }

        @Override
        public final void writeToParcel(final Parcel parcel, final int flags) {
            // The start position returned here must be passed to finishObjectHeader.
            final int a = ParcelUtils.beginObjectHeader(parcel);
            final FirebaseUser payload = this.payload;
            // flags are passed on to the nested user; ids 1 and 2 must match
            // ProfileWrapperCreator.
            ParcelUtils.writeParcelable(parcel, 1, payload, flags, false);
            final String label = this.label;
            ParcelUtils.writeString(parcel, 2, label, false);
            ParcelUtils.finishObjectHeader(parcel, a);
        }
    }
