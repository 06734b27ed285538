/*
 * Fills a seven-slot table once, when the class loads, right after calling ApiErrors.loadValues().
 * Slots are set by fixed index: slot 3 gets 1, slot 4 gets 2, slot 0 gets 6.
 */
package unnamed;

public final class ProtoOrdinalMap {
    // maps KeyProtoMethod ordinals to switch case numbers
    public static final int[] methodMap;

    static {
        ApiErrors.loadValues();
        // The length is fixed at 7, and every slot from 0 to 6 is assigned below, so no slot is
        // left at 0.
        methodMap = new int[7];
        try {
            methodMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
