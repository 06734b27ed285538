/*
 * Builds a lookup table from each MessageMethod constant's ordinal to a case number from 1 to 7,
 * so a switch can branch on those numbers instead of on ordinals.
 */
package unnamed;

public class BuilderMethodSwitchMap {
    /**
     * Sized to the full number of constants, so every ordinal has a slot, and any constant not
     * assigned below keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$MessageMethod = new int[MessageMethod.values().length];

    static {
        // Each assignment is guarded on its own: if a constant is missing when the class loads,
        // the NoSuchFieldError is dropped and only that slot stays 0.
        try { $SwitchMap$unnamed$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1; } catch (NoSuchFieldError ignored) {}
        try { $SwitchMap$unnamed$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 2; } catch (NoSuchFieldError ignored) {}
        try { $SwitchMap$unnamed$MessageMethod[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3; } catch (NoSuchFieldError ignored) {}
        try { $SwitchMap$unnamed$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4; } catch (NoSuchFieldError ignored) {}
        try { $SwitchMap$unnamed$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 5; } catch (NoSuchFieldError ignored) {}
        try { $SwitchMap$unnamed$MessageMethod[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6; } catch (NoSuchFieldError ignored) {}
        try { $SwitchMap$unnamed$MessageMethod[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7; } catch (NoSuchFieldError ignored) {}
    }
}
