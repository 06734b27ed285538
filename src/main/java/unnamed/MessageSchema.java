package unnamed;

/** A message schema. */
public interface MessageSchema extends ProtoSchema {
}
