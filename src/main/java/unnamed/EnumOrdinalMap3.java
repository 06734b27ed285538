/*
 * Holds a fixed table that turns an index from 0 to 6 into a case number from 1 to 7.
 */
package unnamed;

// Lookup table mapping value ordinals to switch cases
public final class EnumOrdinalMap3 {
    public static final int[] switchMap;

    static {
        ApiErrors.codeValues();
        // Each of the seven slots gets a different case number. For example, index 3 maps to 1,
        // index 0 maps to 6 and index 1 maps to 7.
        switchMap = new int[7];
        try {
            // Each assignment has its own try block, so a NoSuchFieldError in one leaves the other
            // entries set.
            EnumOrdinalMap3.switchMap[3] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {}
        
        try {
            EnumOrdinalMap3.switchMap[4] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {}
        
        try {
            EnumOrdinalMap3.switchMap[2] = 3;
        } catch (NoSuchFieldError noSuchFieldError3) {}
        
        try {
            EnumOrdinalMap3.switchMap[5] = 4;
        } catch (NoSuchFieldError noSuchFieldError4) {}
        
        try {
            EnumOrdinalMap3.switchMap[6] = 5;
        } catch (NoSuchFieldError noSuchFieldError5) {}
        
        try {
            EnumOrdinalMap3.switchMap[0] = 6;
        } catch (NoSuchFieldError noSuchFieldError6) {}
        
        try {
            EnumOrdinalMap3.switchMap[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
    }
}
