package unnamed;

/**
 * Fills a seven-slot int table once, when the class loads, after ApiErrors.ensureInitialized() has
 * run. Indexes 0 to 6 each receive a distinct value from 1 to 7.
 */
public final class ResultCodeMap
{
    public static final int[] ORDINAL_MAP;
    
    static {
        ApiErrors.ensureInitialized();
        // Slot 3 gets 1, 4 gets 2, 2 gets 3, 5 gets 4, 6 gets 5, 0 gets 6 and 1 gets 7. An
        // unwritten slot would keep 0.
        ORDINAL_MAP = new int[7];
        try {
            ResultCodeMap.ORDINAL_MAP[3] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ResultCodeMap.ORDINAL_MAP[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            ResultCodeMap.ORDINAL_MAP[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            ResultCodeMap.ORDINAL_MAP[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            ResultCodeMap.ORDINAL_MAP[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            ResultCodeMap.ORDINAL_MAP[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            ResultCodeMap.ORDINAL_MAP[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
    }
}
