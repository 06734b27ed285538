package unnamed;

/** A lite message. */
public interface LiteMessageInterface {
}
