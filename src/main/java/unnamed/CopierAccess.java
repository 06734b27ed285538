package unnamed;

/** Marks the constructor of {@link ByteArrayCopier}. */
public final class CopierAccess {
}
