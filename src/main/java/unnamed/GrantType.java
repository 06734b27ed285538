package unnamed;

/**
 * The grant_type values of a secure token request.
 */
public enum GrantType {
    REFRESH_TOKEN("refresh_token");

    public final String value;

    GrantType(String value) {
        this.value = value;
    }
}
