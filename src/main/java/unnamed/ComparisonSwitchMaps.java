/*
 * Builds two static int tables, one for ComparisonOperator and one for StringMatchMode, with case
 * numbers 1 to 4 and 1 to 6. Each table is sized by the enum's values().length, and each try block
 * stores a fixed number n at index n. Lookups on index 0, or on any index no block wrote, give 0.
 * The first table is created in its field initializer and the second inside the static block. The
 * blocks run in source order, so a missing constant leaves only its own slot at zero.
 */
package unnamed;

// Each constant is read so that one missing at runtime raises NoSuchFieldError and is skipped.
public final class ComparisonSwitchMaps
{

    /**
     * Sized to the number of ComparisonOperator constants; every slot starts at zero until a block
     * below writes it.
     */
    public static final int $SwitchMap$unnamed$ComparisonOperator[] = new int[ComparisonOperator.values().length];
    public static final int $SwitchMap$unnamed$StringMatchMode[];

    static 
    {
        try
        {
            ComparisonOperator operator = ComparisonOperator.LESS_THAN;
            // The slot and its value are fixed numbers and do not come from the constant's
            // ordinal, so slot 1 holds 1, slot 2 holds 2, and so on.
            $SwitchMap$unnamed$ComparisonOperator[1] = 1;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            ComparisonOperator operator = ComparisonOperator.GREATER_THAN;
            $SwitchMap$unnamed$ComparisonOperator[2] = 2;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            ComparisonOperator operator = ComparisonOperator.EQUAL;
            $SwitchMap$unnamed$ComparisonOperator[3] = 3;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            ComparisonOperator operator = ComparisonOperator.BETWEEN;
            $SwitchMap$unnamed$ComparisonOperator[4] = 4;
        }
        catch (NoSuchFieldError e) { }
        // Created only after all four operator blocks have run.
        $SwitchMap$unnamed$StringMatchMode = new int[StringMatchMode.values().length];
        try
        {
            StringMatchMode mode = StringMatchMode.REGEXP;
            $SwitchMap$unnamed$StringMatchMode[1] = 1;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            StringMatchMode mode = StringMatchMode.BEGINS_WITH;
            $SwitchMap$unnamed$StringMatchMode[2] = 2;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            StringMatchMode mode = StringMatchMode.ENDS_WITH;
            $SwitchMap$unnamed$StringMatchMode[3] = 3;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            StringMatchMode mode = StringMatchMode.PARTIAL;
            $SwitchMap$unnamed$StringMatchMode[4] = 4;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            StringMatchMode mode = StringMatchMode.EXACT;
            $SwitchMap$unnamed$StringMatchMode[5] = 5;
        }
        catch (NoSuchFieldError e) { }
        try
        {
            StringMatchMode mode = StringMatchMode.IN_LIST;
            $SwitchMap$unnamed$StringMatchMode[6] = 6;
        }
        catch (NoSuchFieldError e) { }
    }
}
