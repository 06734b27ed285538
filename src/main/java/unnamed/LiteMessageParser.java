package unnamed;

/** A parser of lite messages. */
public abstract class LiteMessageParser extends MessageParser {
}
