/*
 * Fills ordinalMap once, when the class loads, after calling ApiErrors.allValues. Each of the
 * seven ordinals 0 to 6 gets a case label from 1 to 7, for example ordinal 3 gets 1 and ordinal 0
 * gets 6.
 */
package unnamed;

// Maps value kind ordinals to the case labels of a switch.
public final class ValueKindSwitchMap {
    public static final int[] ordinalMap;

    static {
        ApiErrors.allValues();
        ordinalMap = new int[7];
        // Each entry has its own try, so a NoSuchFieldError skips only that one entry, which then
        // keeps its default of 0.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
