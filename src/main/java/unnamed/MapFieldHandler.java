package unnamed;

/** How map fields are handled by a schema. */
public class MapFieldHandler {
}
