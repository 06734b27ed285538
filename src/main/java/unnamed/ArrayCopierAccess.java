package unnamed;

/** Marks the constructor of {@link ArrayCopier}. */
public final class ArrayCopierAccess {
}
