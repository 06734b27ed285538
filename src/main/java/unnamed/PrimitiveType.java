package unnamed;

/** The primitive the logging wrapper wraps. */
public interface PrimitiveType {
}
