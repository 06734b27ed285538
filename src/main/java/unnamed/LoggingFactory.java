/*
 * Factory that wraps the given KeysetPrefixIndex in a WrappedPrimitive and declares PrimitiveType
 * as both the input and the output primitive class.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggingFactory implements MessageInfoFactoryInterface {
    public static final Logger LOGGER = Logger.getLogger(LoggingFactory.class.getName());

    @Override
    public final Object wrap(KeysetPrefixIndex primitives) {
        return new WrappedPrimitive(primitives);
    }

    @Override
    public final Class getPrimitiveClass() {
        return PrimitiveType.class;
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return PrimitiveType.class;
    }
}
