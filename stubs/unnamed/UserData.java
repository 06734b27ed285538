/* Stand-in for the profile record of a Firebase Auth user (PhoneAuthResult.userInfo). */
package unnamed;

public class UserData {
    public final String uid;
    public final String providerId;
    public String email;
    public String displayName;
    public String phoneNumber;

    public UserData(String uid, String providerId, String email) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
    }
}
