/*
 * Holds a seven-slot int table filled once at class load, giving each index a case number from 1
 * to 7; e.g. index 3 maps to 1 and index 0 maps to 6.
 */
package unnamed;

public final class SwitchMapHolder
{

    public static final int switchMap[];

    // Entries whose constant is missing at runtime are skipped.
    static 
    {
        // allValues is called first, while the array size of 7 is fixed rather than taken from its
        // result.
        ApiErrors.allValues();
        switchMap = new int[7];
        try
        {
            // Each store has its own try block, so one failed entry leaves the others filled.
            switchMap[3] = 1;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            switchMap[4] = 2;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            switchMap[2] = 3;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            switchMap[5] = 4;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            switchMap[6] = 5;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            switchMap[0] = 6;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            switchMap[1] = 7;
        }
        catch(NoSuchFieldError ignored) { }
    }
}
