/*
 * Holds one profile's fields, built either from an account record or from one linked provider
 * entry, all fixed at construction.
 */
package unnamed;

/**
 * One profile of a user: its own account record, or one linked sign-in provider.
 */
public final class UserInfoItem {
    public final String uid;
    public final String providerId;
    public final String displayName;
    public final String photoUrl;
    public final String email;
    public final String phoneNumber;
    public final boolean emailVerified;

    /**
     * The provider id is passed in. The other fields come from the account record as assigned
     * below; for example its label becomes email and its enabled flag becomes emailVerified.
     */
    public UserInfoItem(MedicineEventParcelable user, String providerId) {
        this.uid = user.accountId;
        this.providerId = providerId;
        this.displayName = user.startTime;
        this.photoUrl = user.endTime;
        this.email = user.label;
        this.phoneNumber = user.deviceToken;
        this.emailVerified = user.enabled;
    }

    public UserInfoItem(LinkedProviderInfo info) {
        this.uid = info.federatedId;
        this.providerId = info.providerId;
        this.displayName = info.displayName;
        this.photoUrl = info.photoUrl;
        this.email = info.email;
        this.phoneNumber = info.phoneNumber;
        // A linked provider entry is never counted as verified.
        this.emailVerified = false;
    }
}
