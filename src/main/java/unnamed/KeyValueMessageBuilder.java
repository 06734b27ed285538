/*
 * Builds KeyValueMessage values, each builder starting from that message's shared default
 * instance.
 */
package unnamed;

/** Builder of {@link KeyValueMessage}. */
public final class KeyValueMessageBuilder extends KeyMessageBuilder {
    public KeyValueMessageBuilder() {
        super(KeyValueMessage.DEFAULT_INSTANCE);
    }
}
