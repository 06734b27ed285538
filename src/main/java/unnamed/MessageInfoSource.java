package unnamed;

/** Gives the message info of the message types it supports. */
public interface MessageInfoSource {
    boolean isSupported(Class cls);

    SchemaDescriptor messageInfoFor(Class cls);
}
