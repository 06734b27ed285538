package unnamed;

public interface SchemaProvider {
    boolean isSupported(Class clazz);

    SchemaInfo getSchema(Class clazz);
}
