package unnamed;

/** Marks the constructor of {@link DefaultMessageBuilder}. */
public final class MessageSource {
}
