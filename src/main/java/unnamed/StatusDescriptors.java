package unnamed;

/** The default instance of the status message that {@link DefaultStatusBuilder} builds. */
public final class StatusDescriptors {
    public static final GeneratedLiteMessage DESCRIPTOR = new MessageBase("Status");
}
