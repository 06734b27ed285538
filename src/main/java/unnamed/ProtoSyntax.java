package unnamed;

/** The proto language version of a message type. */
public enum ProtoSyntax {
    PROTO2,
    PROTO3
}
