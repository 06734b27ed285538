package unnamed;

/**
 * A generated message known by its descriptor. The first instance made of a class is its default
 * instance; the operations are answered from the class itself.
 */
public class MessageBase extends GeneratedMessage {
    public final Object descriptor;

    public MessageBase(Object descriptor) {
        this.descriptor = descriptor;
        defaultInstances.putIfAbsent(getClass(), this);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo((GeneratedLiteMessage) defaultInstances.get(getClass()), "", new Object[0]);
            case 4:
                return newMutableInstance();
            case 5:
                return new GeneratedBuilder((GeneratedLiteMessage) defaultInstances.get(getClass()));
            case 6:
                return defaultInstances.get(getClass());
            default:
                return null;
        }
    }

    private Object newMutableInstance() {
        try {
            java.lang.reflect.Constructor<?> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return new MessageBase(descriptor);
        }
    }
}
