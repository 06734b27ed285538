package unnamed;

/** Argument checks of the protobuf runtime. */
public final class NullChecks {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
