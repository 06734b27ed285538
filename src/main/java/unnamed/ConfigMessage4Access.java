package unnamed;

/** Marks the constructor of {@link DefaultOptionsA}. */
public final class ConfigMessage4Access {
}
