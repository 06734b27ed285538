/*
 * Holds eight values fixed at construction plus a settable appSignatureInfo, and sends them two
 * ways. writeToParcel writes all eight as fields 1 to 8, leaving out null strings, but it does not
 * write appSignatureInfo. toJson builds a request body from only str1, str2 and appSignatureInfo.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Eight values that a request parcel carries.
 */
public final class DataParcel extends AbstractSafeParcelable implements JsonSerializable {
    public static final Parcelable.Creator CREATOR = new DataCreator();

    public final String str1;
    public final long time;
    public final boolean flag1;
    public final String str2;
    public final String str3;
    public final String str4;
    public final boolean flag2;
    public final String str5;
    /** Set before the request is posted when the SMS may be read automatically. */
    public AppSignatureInfo appSignatureInfo;

    public DataParcel(String str1, long time, boolean flag1, String str2, String str3, String str4, boolean flag2, String str5) {
        this.str1 = str1;
        this.time = time;
        this.flag1 = flag1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.flag2 = flag2;
        this.str5 = str5;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, str1, false);
        SafeParcelWriter.writeLong(out, 2, time);
        SafeParcelWriter.writeBoolean(out, 3, flag1);
        SafeParcelWriter.writeString(out, 4, str2, false);
        SafeParcelWriter.writeString(out, 5, str3, false);
        SafeParcelWriter.writeString(out, 6, str4, false);
        SafeParcelWriter.writeBoolean(out, 7, flag2);
        SafeParcelWriter.writeString(out, 8, str5, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    /**
     * The /sendVerificationCode request: str1 is the phone number and str2 the tenant.
     */
    @Override
    public final String toJson() throws org.json.JSONException {
        org.json.JSONObject o = new org.json.JSONObject();
        // phoneNumber is put on every call, but if str1 is null, JSONObject.put removes the key
        // instead of storing it.
        o.put("phoneNumber", str1);
        // With no tenant, the key is left out rather than written as null.
        if (str2 != null) {
            o.put("tenantId", str2);
        }
        // autoRetrievalInfo is added only after appSignatureInfo has been set; a freshly built
        // parcel has none.
        if (appSignatureInfo != null) {
            o.put("autoRetrievalInfo", appSignatureInfo.toJson());
        }
        return o.toString();
    }
}
