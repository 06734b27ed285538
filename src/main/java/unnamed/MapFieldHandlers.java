package unnamed;

/** The map field handlers of the lite and the full runtime. */
public final class MapFieldHandlers {
    public static final MapFieldHandler LITE = new MapFieldHandler();
    public static final MapFieldHandler FULL = LITE;
}
