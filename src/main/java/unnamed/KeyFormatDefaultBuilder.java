/*
 * Builder that starts from KeyFormatDefaultMessage's shared default instance; GeneratedBuilder
 * does the rest.
 */
package unnamed;

/** Builder of {@link KeyFormatDefaultMessage}. */
public final class KeyFormatDefaultBuilder extends GeneratedBuilder implements ProtoMarker {
    public KeyFormatDefaultBuilder() {
        super(KeyFormatDefaultMessage.DEFAULT_INSTANCE);
    }
}
