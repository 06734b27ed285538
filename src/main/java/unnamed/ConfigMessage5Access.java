package unnamed;

/** Marks the constructor of {@link DefaultOptionsB}. */
public final class ConfigMessage5Access {
}
