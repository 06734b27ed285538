/*
 * Combines several schema providers and answers with the first one, in array order, that supports
 * a class. Both methods index positions 0 and 1 directly, so the array must hold at least two
 * providers or an ArrayIndexOutOfBoundsException is thrown.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements SchemaProvider {
    public final SchemaProvider[] factories;

    public CompositeMessageInfoFactory(SchemaProvider... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class cls) {
        SchemaProvider[] factories = this.factories;
        // Only the first two factories are consulted.
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo getSchema(Class cls) {
        SchemaProvider[] factories = this.factories;
        for (int i = 0; i < 2; i++) {
            SchemaProvider schemaProvider = factories[i];
            if (schemaProvider.isSupported(cls)) {
                return schemaProvider.getSchema(cls);
            }
        }
        // Reached when neither provider supports the class; the exception text ends with the
        // class's full name.
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }
}
