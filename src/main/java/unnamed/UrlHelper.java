package unnamed;

/** The host that web dialogs are served from. */
public final class UrlHelper {
    private UrlHelper() {
    }

    public static String get() {
        return "m." + "facebook.com";
    }
}
