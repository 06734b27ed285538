package unnamed;

/** The descriptor of {@link DefaultMessage2}. */
public final class MessageDescriptors {
    public static final Object DESCRIPTOR = "DefaultMessage2";
}
