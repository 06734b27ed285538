/*
 * Fills a seven-slot table once at class load, after ApiErrors.ensureInitialized has run, giving
 * each index 0 to 6 a distinct label from 1 to 7; for example, index 3 gives 1 and index 0 gives
 * 6.
 */
package unnamed;

// Maps enum ordinals to switch case labels.
public final class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        ApiErrors.ensureInitialized();
        // Any slot left unset would stay 0, a value that no label uses.
        int[] map = new int[7];
        ordinalMap = map;
        try {
            map[3] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
