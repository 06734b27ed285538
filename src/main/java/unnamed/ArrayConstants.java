package unnamed;

/** Base of the classes that hold shared constant arrays. */
public class ArrayConstants {
}
