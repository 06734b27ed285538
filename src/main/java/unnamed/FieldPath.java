/*
 * Holds one string field, numbered 2, as a lite protocol message. A shared default instance is
 * registered with the base class when the class loads. setFieldPath writes the field after null
 * checks, and dynamicMethod answers the base class's requests by method ordinal, creating the
 * parser at most once.
 */
package unnamed;

public final class FieldPath extends LiteMessageBase implements FieldPathMessage {
    public static final FieldPath DEFAULT_INSTANCE;
    public static final int FIELD_PATH_FIELD_NUMBER = 2;
    public static volatile MessageParser PARSER;
    public String fieldPath_ = "";

    static {
        FieldPath fieldPath = new FieldPath();
        DEFAULT_INSTANCE = fieldPath;
        LiteMessageBase.defaultInstanceMap.put(FieldPath.class, fieldPath);
    }

    public static void setFieldPath(FieldPath fieldPath, String str) {
        if (fieldPath == null) {
            // throw null raises a NullPointerException, so a null message fails before the value
            // is checked.
            throw null;
        }
        // null check on the new value
        str.getClass();
        // The check above throws first, so this method never sets the field to null.
        fieldPath.fieldPath_ = str;
    }

    @Override // unnamed.LiteMessageBase
    public final Object dynamicMethod(MessageMethod method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"fieldPath_"});
        }
        if (ordinal == 3) {
            return new FieldPath();
        }
        if (ordinal == 4) {
            return new FieldPathBuilder(null);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        // Any ordinal other than 0 to 6 is rejected.
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // parser, and the second read inside the lock stops two threads from each creating one.
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (FieldPath.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
