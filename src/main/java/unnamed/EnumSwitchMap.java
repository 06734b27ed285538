/*
 * Fills a static int array once, when the class initializes. Every slot from 0 to 6 gets a
 * distinct value from 1 to 7.
 */
package unnamed;

// Lookup table mapping constant ordinals to switch case indices.
public final class EnumSwitchMap {
    public static final int[] ordinals;

    static {
        // The result of values() is discarded; the call makes ApiErrors initialize before the
        // table is filled.
        ApiErrors.values();
        // Seven slots, one per ordinal from 0 to 6, and each of them is assigned below.
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
