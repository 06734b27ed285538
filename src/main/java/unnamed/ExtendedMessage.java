package unnamed;

/**
 * Message contract marker, adding no members of its own.
 */
public interface ExtendedMessage extends MessageContract {}
