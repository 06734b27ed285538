/*
 * Holds the fields of a sign-in request with an identity provider and sends them in two ways.
 * writeToParcel writes all sixteen fields as safe-parcel ids 2 to 17, while toJson emits only
 * returnSecureToken and, when token is set, idToken.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The parameters of a sign-in with an identity provider's assertion.
 */
public final class ContainerPayload extends AbstractSafeParcelable implements JsonSerializable {
    /**
     * RecordCreator must read the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator CREATOR = new RecordCreator();

    public final String firstStr;
    public final String lastStr;
    public final String pwdStr;
    public final String subEmailStr;
    public final String summaryStr;
    public final String landingURL;
    public final String profileURL;
    /**
     * Not final, so it can be reassigned after construction; toJson reads whatever value it holds
     * at that time.
     */
    public String token;
    public final boolean isStaged;
    public boolean returnToken;
    public final String webSAPIKey;
    public final String appName;
    public final String photoURL;
    public final String installationID;
    public final boolean from_android_key;
    public final String authURL;

    public ContainerPayload(String firstStr, String lastStr, String pwdStr, String subEmailStr, String summaryStr, String landingURL, String profileURL, String idStr, boolean isStaged, boolean isReturnQR, String webSAPIKey, String appName, String photoURL, String installationID, boolean from_android_key, String authURL) {
        this.firstStr = firstStr;
        this.lastStr = lastStr;
        this.pwdStr = pwdStr;
        this.subEmailStr = subEmailStr;
        this.summaryStr = summaryStr;
        this.landingURL = landingURL;
        this.profileURL = profileURL;
        // The idStr argument becomes token, and isReturnQR becomes returnToken.
        this.token = idStr;
        this.isStaged = isStaged;
        this.returnToken = isReturnQR;
        this.webSAPIKey = webSAPIKey;
        this.appName = appName;
        this.photoURL = photoURL;
        this.installationID = installationID;
        this.from_android_key = from_android_key;
        this.authURL = authURL;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header's position is kept so that finishObjectHeader can fill in the total length
        // once every field is written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Each field goes under its own id. The false argument means a null string writes nothing,
        // rather than a null marker.
        SafeParcelWriter.writeString(out, 2, firstStr, false);
        SafeParcelWriter.writeString(out, 3, lastStr, false);
        SafeParcelWriter.writeString(out, 4, pwdStr, false);
        SafeParcelWriter.writeString(out, 5, subEmailStr, false);
        SafeParcelWriter.writeString(out, 6, summaryStr, false);
        SafeParcelWriter.writeString(out, 7, landingURL, false);
        SafeParcelWriter.writeString(out, 8, profileURL, false);
        SafeParcelWriter.writeString(out, 9, token, false);
        SafeParcelWriter.writeBoolean(out, 10, isStaged);
        SafeParcelWriter.writeBoolean(out, 11, returnToken);
        SafeParcelWriter.writeString(out, 12, webSAPIKey, false);
        SafeParcelWriter.writeString(out, 13, appName, false);
        SafeParcelWriter.writeString(out, 14, photoURL, false);
        SafeParcelWriter.writeString(out, 15, installationID, false);
        SafeParcelWriter.writeBoolean(out, 16, from_android_key);
        SafeParcelWriter.writeString(out, 17, authURL, false);
        // Fills in the length of everything written since the header.
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    /**
     * The request as the server reads it. Only the fields whose meaning the callers show are sent:
     * the id token of the account to link to and whether tokens are wanted back.
     */
    @Override
    public final String toJson() throws org.json.JSONException {
        org.json.JSONObject o = new org.json.JSONObject();
        // returnSecureToken is always present, but idToken is left out when token is null; for
        // example, a null token with returnToken true gives {"returnSecureToken":true}.
        o.put("returnSecureToken", returnToken);
        if (token != null) {
            o.put("idToken", token);
        }
        return o.toString();
    }
}
