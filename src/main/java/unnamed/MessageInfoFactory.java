/*
 * Factory that reports HybridDecrypt as both its primitive and input class and wraps a
 * KeysetPrefixIndex in a PrefixedHybridDecrypt.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoFactoryInterface {

    @Override
    public final Class getPrimitiveClass() {
        return HybridDecrypt.class;
    }

    @Override
    public final Class getInputPrimitiveClass() { return HybridDecrypt.class; }

    @Override
    public final Object wrap(KeysetPrefixIndex arg1) {
        return new PrefixedHybridDecrypt(arg1);
    }
}
