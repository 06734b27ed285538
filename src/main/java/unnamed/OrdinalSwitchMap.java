/*
 * After calling ApiErrors.loadValues(), fills a seven-slot table so that ordinal 3 maps to case 1,
 * 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
 */
package unnamed;

/** Lookup table from enum ordinals to switch case numbers. */
public final class OrdinalSwitchMap {
    public static final int[] ordinals;

    static {
        ApiErrors.loadValues();
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
