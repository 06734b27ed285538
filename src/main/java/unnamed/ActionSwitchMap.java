/*
 * Builds, once when the class loads, a table that turns an index from 0 to 6 into a switch case
 * number from 1 to 7, after ApiErrors.loadValues has run.
 */
package unnamed;

public final class ActionSwitchMap {
    public static final int[] switchMap;

    static {
        ApiErrors.loadValues();
        int[] values = new int[7];
        switchMap = values;
        try {
            // Index 3 maps to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
            values[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
