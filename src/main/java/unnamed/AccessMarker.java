package unnamed;

/** Marks the constructor the coded input readers call. */
public final class AccessMarker {
}
