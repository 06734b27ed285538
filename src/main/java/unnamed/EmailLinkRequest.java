package unnamed;

import android.net.Uri;

import com.google.firebase.auth.EmailAuthCredential;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A sign-in with an emailed link: the email, the one-time code taken from the link, and the id
 * token of an account to link it to (or null).
 */
public final class EmailLinkRequest implements JsonSerializable {
    public final String email;
    public final String oobCode;
    public final String idToken;

    public EmailLinkRequest(EmailAuthCredential credential, String idToken) {
        this.email = credential.email;
        this.oobCode = Uri.parse(credential.password).getQueryParameter("oobCode");
        this.idToken = idToken;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("email", email);
        o.put("oobCode", oobCode);
        if (idToken != null) {
            o.put("idToken", idToken);
        }
        return o.toString();
    }
}
