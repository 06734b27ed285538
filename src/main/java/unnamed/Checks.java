package unnamed;

/** Argument checks and hashing helpers shared by the app's classes. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static void checkState(boolean ok, String message, Object[] args) {
        if (!ok) {
            throw new IllegalStateException(ApiErrors.format(message, args));
        }
    }

    /** The hash of a long, as Long.hashCode gives it. */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
