package unnamed;

/** The schema factory of the registry: message info from the generated messages themselves. */
public final class DefaultSchemaFactory implements ProtoSchemaFactory {
    public final MessageInfoSource infoFactory = new MessageInfoSource() {
        @Override
        public boolean isSupported(Class cls) {
            return DefaultMessageInfoFactory.INSTANCE.isSupported(cls);
        }

        @Override
        public SchemaDescriptor messageInfoFor(Class cls) {
            return DefaultMessageInfoFactory.INSTANCE.getSchema(cls);
        }
    };
}
