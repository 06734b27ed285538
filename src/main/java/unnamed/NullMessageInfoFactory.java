package unnamed;

/** The factory used when no other factory is available: it supports no message type. */
public final class NullMessageInfoFactory implements SchemaProvider {
    @Override
    public boolean isSupported(Class clazz) {
        return false;
    }

    @Override
    public MessageInfo getSchema(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
