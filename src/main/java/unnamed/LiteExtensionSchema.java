package unnamed;

/** The extension schema of the lite runtime: extensions are found in the registry by containing message and field number. */
public final class LiteExtensionSchema extends ValueConverter<Object> {
    @Override
    public Object read(SharedRegistry registry, ProtoMessage5 message, int index) {
        return registry.map.get(new IdentityKey(message, index));
    }

    @Override
    public FieldSet write(Object value) {
        FieldSet fields = new FieldSet();
        if (value instanceof KeyedComparable) {
            fields.setField((KeyedComparable) value, value);
        }
        return fields;
    }
}
