package unnamed;

/** Marks the constructor of {@link EmptyProto}. */
public final class ConstructorMarker {
}
