package unnamed;

/** What a schema is built from: the message type's default instance, syntax and message-set flag. */
public interface MessageDescriptorInfo {
    boolean isMessageSet();

    ProtoSyntax getSyntax();

    GeneratedLiteMessage getDefaultInstance();
}
