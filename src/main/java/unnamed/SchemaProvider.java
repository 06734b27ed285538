package unnamed;

/**
 * Reports whether a message class is handled and provides its schema.
 */
public interface SchemaProvider {
    boolean isSupported(Class clazz);

    MessageInfo getSchema(Class clazz);
}
