package unnamed;

/** Message info of a generated message type, with its info string and objects. */
public interface SchemaInfo extends MessageInfo {
}
