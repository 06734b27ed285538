package unnamed;

/**
 * A user's record under Users/<uid> as FindContacts lists it.
 */
public class UserProfile {
    public String name;
    public String status;
    public String image;
}
