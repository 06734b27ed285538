/*
 * Fills a static table that maps fixed slot positions, one per FieldType constant, to case labels
 * 1 through 18, so code that branches on a field type can index the array and switch on the label.
 * The table is filled once, in the static initializer, when the class is first used. Each slot is
 * written in its own try block, so one failed entry does not stop the rest.
 */
package unnamed;

// Switch case labels for FieldType, indexed by ordinal.
public class FieldTypeOrdinalMap {
    /**
     * The length matches the number of FieldType constants. A slot that is not assigned below
     * keeps the default 0, which matches no case label.
     */
    public static final int[] $SwitchMap$unnamed$FieldType = new int[FieldType.values().length];

    static {
        // Reading the constant into a local ties each write to that constant being present at run
        // time. If the constant is absent, the NoSuchFieldError is swallowed, only that slot stays
        // 0, and the later entries are still filled.
        try {
            FieldType type = FieldType.DOUBLE;
            $SwitchMap$unnamed$FieldType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.FLOAT;
            $SwitchMap$unnamed$FieldType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.INT64;
            $SwitchMap$unnamed$FieldType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.UINT64;
            $SwitchMap$unnamed$FieldType[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.INT32;
            $SwitchMap$unnamed$FieldType[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.FIXED64;
            $SwitchMap$unnamed$FieldType[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.FIXED32;
            $SwitchMap$unnamed$FieldType[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.BOOL;
            $SwitchMap$unnamed$FieldType[7] = 8;
        } catch (NoSuchFieldError e) {}
        // From here the slots are no longer written in ascending order. BYTES puts label 9 into
        // slot 11, and STRING further down puts label 15 into slot 8. The labels follow this
        // listing order, while the index is the fixed slot written.
        try {
            FieldType type = FieldType.BYTES;
            $SwitchMap$unnamed$FieldType[11] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.UINT32;
            $SwitchMap$unnamed$FieldType[12] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.SFIXED32;
            $SwitchMap$unnamed$FieldType[14] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.SFIXED64;
            $SwitchMap$unnamed$FieldType[15] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.SINT32;
            $SwitchMap$unnamed$FieldType[16] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.SINT64;
            $SwitchMap$unnamed$FieldType[17] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.STRING;
            $SwitchMap$unnamed$FieldType[8] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.GROUP;
            $SwitchMap$unnamed$FieldType[9] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.MESSAGE;
            $SwitchMap$unnamed$FieldType[10] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType type = FieldType.ENUM;
            $SwitchMap$unnamed$FieldType[13] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
