package unnamed;

/** How repeated fields are handled by a schema (lite or full runtime). */
public final class ListFieldHandler {
    public static final ListFieldHandler LITE = new ListFieldHandler();
    public static final ListFieldHandler FULL = LITE;
}
