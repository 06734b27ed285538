/*
 * Fills a seven-slot table that maps fixed slot positions to case labels 1 through 7, once, when
 * the class loads. For example, slot 3 holds label 1 and slot 0 holds label 6.
 * ApiErrors.allValues() is called first and its result is discarded.
 */
package unnamed;

// Switch case labels indexed by value type ordinal.
public final class ValueTypeSwitchMap {
    public static final int[] switchMap;

    static {
        ApiErrors.allValues();
        switchMap = new int[7];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
