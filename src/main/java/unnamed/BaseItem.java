package unnamed;

/** Base of the list items; the argument only marks the subclass constructor and is unused. */
public class BaseItem {
    public BaseItem(BaseItem unused) {
    }
}
