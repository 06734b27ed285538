package unnamed;

/** A point that suppliers pass on each call, for a diagnostic tool to watch; it does nothing itself. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void check() {
    }
}
