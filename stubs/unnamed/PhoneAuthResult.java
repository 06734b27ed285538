/*
 * Stand-in for Firebase Auth's user implementation (the app casts its users to this class and
 * reads their profile as userInfo). Accounts live in memory for this run, in the store below that
 * the FirebaseAuth stand-in signs in against.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.UserProfileChangeRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhoneAuthResult extends FirebaseUser {

    /** The accounts made in this run, by uid. */
    public static final Map<String, PhoneAuthResult> accounts = new LinkedHashMap<>();

    public final UserData userInfo;
    private final String password;
    /** The user of an auth call's reply: its own profile first, then its linked providers. */
    public List<UserInfoItem> profiles = new ArrayList<>();
    public Timestamps timestamps;
    public boolean pending;
    public LocationInfo location;
    public List items = new ArrayList();
    /** The tokens the auth service last gave this user; accounts made in this run have none. */
    public AuthRequest tokens;

    public PhoneAuthResult(String uid, String providerId, String email, String password) {
        this.userInfo = new UserData(uid, providerId, email);
        this.password = password;
        synchronized (FirebaseAuth.getInstance()) {
            accounts.put(uid, this);
        }
    }

    /** A user built from an auth call's reply; it is not added to this run's accounts. */
    public PhoneAuthResult(FirebaseApp app, List<UserInfoItem> profiles) {
        UserInfoItem own = profiles.get(0);
        this.userInfo = new UserData(own.uid, own.providerId, own.email);
        this.userInfo.displayName = own.displayName;
        this.userInfo.phoneNumber = own.phoneNumber;
        this.password = null;
        this.profiles = profiles;
    }

    public void setItems(List items) {
        this.items = items == null ? new ArrayList() : items;
    }

    /** The user's access (id) token, which auth calls about this user send; null without tokens. */
    public String getIdToken() {
        return tokens == null ? null : tokens.accessToken;
    }

    public boolean passwordIs(String password) {
        return this.password != null && this.password.equals(password);
    }

    @Override
    public String getUid() {
        return userInfo.uid;
    }

    @Override
    public String getEmail() {
        return userInfo.email;
    }

    @Override
    public String getDisplayName() {
        return userInfo.displayName;
    }

    @Override
    public Task<Void> updateEmail(String email) {
        synchronized (FirebaseAuth.getInstance()) {
            if (email == null || !email.contains("@")) {
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            }
            PhoneAuthResult other = FirebaseAuth.findByEmail(email);
            if (other != null && other != this) {
                return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
            }
            userInfo.email = email;
            return Tasks.forResult(null);
        }
    }

    @Override
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        userInfo.displayName = request.getDisplayName();
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> reauthenticate(AuthCredential credential) {
        if (!FirebaseAuth.matches(this, credential)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        }
        return Tasks.forResult(null);
    }
}
