/*
 * Holds two extension schema singletons. The lite one is always built, while the full one is
 * instantiated reflectively by class name and is null if that throws.
 */
package unnamed;

public final class ExtensionSchemas {
    public static final ValueConverter LITE_SCHEMA = new LiteExtensionSchema();
    // null when the full runtime class cannot be loaded
    public static final ValueConverter FULL_SCHEMA = loadSchemaForFullRuntime();

    private static ValueConverter loadSchemaForFullRuntime() {
        try {
            return (ValueConverter) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
