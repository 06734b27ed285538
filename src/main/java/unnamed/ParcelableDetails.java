/*
 * Holds the link settings that OobCodeRequest flattens into JSON, and writes them to a parcel in
 * the safe-parcel format. Each field has a fixed id from 1 to 6. ParcelableDetailsCreator reads
 * fields back by these ids, so the writer and the reader must keep the same numbering.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * How an emailed action link is built: its continue URL, the app that opens it, and whether the app handles it.
 */
public final class ParcelableDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableDetailsCreator();

    public final String url;
    public final String androidPackageName;
    /**
     * OobCodeRequest sends installApp and minimumVersion only when androidPackageName is set.
     */
    public final boolean installApp;
    public final String minimumVersion;
    /**
     * OobCodeRequest sends this on every request that has settings, whatever the other fields
     * hold.
     */
    public final boolean canHandleCodeInApp;
    public final String dynamicLinkDomain;

    public ParcelableDetails(String url, String androidPackageName, boolean installApp, String minimumVersion, boolean canHandleCodeInApp, String dynamicLinkDomain) {
        this.url = url;
        this.androidPackageName = androidPackageName;
        this.installApp = installApp;
        this.minimumVersion = minimumVersion;
        this.canHandleCodeInApp = canHandleCodeInApp;
        this.dynamicLinkDomain = dynamicLinkDomain;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves space for the object's length and returns that position;
        // finishObjectHeader fills in the length, so a reader can find where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With the false flag a null string is left out, and the reader then keeps that field
        // null.
        SafeParcelWriter.writeString(out, 1, url, false);
        SafeParcelWriter.writeString(out, 2, androidPackageName, false);
        SafeParcelWriter.writeBoolean(out, 3, installApp);
        SafeParcelWriter.writeString(out, 4, minimumVersion, false);
        SafeParcelWriter.writeBoolean(out, 5, canHandleCodeInApp);
        SafeParcelWriter.writeString(out, 6, dynamicLinkDomain, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
