package unnamed;

/**
 * Lite message base whose subclasses answer the operations either by number or by
 * {@link MessageMethod}; each subclass overrides one of the two forms.
 */
public abstract class LiteMessageBase extends GeneratedMessage {
    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dynamicMethod(MessageMethod.values()[method - 1], arg0, arg1);
    }

    public Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0, arg1);
    }

    /** A modifiable copy of a repeated field, with room to grow. */
    public static FieldList mutableCopy(FieldList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
