package unnamed;

/** The message that {@link DefaultMessage4} builds; zze is its default instance. */
public final class AP {
    public static final GeneratedLiteMessage zze = new MessageBase("AP");
}
