package unnamed;

/** The owner of a touch listener. */
public class TouchOwner {
}
