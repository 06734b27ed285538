/*
 * Lookup table filled once when the class loads, after ApiErrors.enumValues has been called.
 */
package unnamed;

public final class EnumOrdinalMap4 {
    public static final int[] ORDINAL_MAP;
    static {
        ApiErrors.enumValues();
        // Has seven slots, each set below to a distinct value from 1 to 7. For example, slot 2
        // holds 3 and slot 0 holds 6, and no slot is left at 0.
        ORDINAL_MAP = new int[7];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
