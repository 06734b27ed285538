package unnamed;

/** Another name of the generated lite message base, used by some of the key protos. */
public abstract class BaseProtoMessage extends GeneratedMessage {
}
