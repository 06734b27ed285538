package unnamed;

/** Marks the constructor of {@link DefaultMessageBuilder2}. */
public final class DefaultMessage2Access {
}
