package unnamed;

/** Marks the constructor a nested class calls. */
public final class Marker {
}
