/*
 * Builder whose two constructors both start from DefaultMessage.DEFAULT_INSTANCE, whatever source
 * is passed in.
 */
package unnamed;

public final class DefaultMessageBuilder extends GeneratedBuilder implements MessageBuilderInterface {

    public DefaultMessageBuilder() {
        super(DefaultMessage.DEFAULT_INSTANCE);
    }

    public DefaultMessageBuilder(MessageSource source) {
        super(DefaultMessage.DEFAULT_INSTANCE);
    }
}
