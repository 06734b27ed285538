/*
 * Converter that casts its input to FallSenseSettings and wraps that message's unknownFields bytes
 * in a BytesPrimitive.
 */
package unnamed;

public final class MessageConverter extends TypedPrimitive {
    public MessageConverter(Class clazz) {
        super(clazz);
    }

    @Override
    public final Object toPrimitive(Object msg) {
        FallSenseSettings settings = (FallSenseSettings) msg;
        return new BytesPrimitive(settings.unknownFields.toByteArray());
    }
}
