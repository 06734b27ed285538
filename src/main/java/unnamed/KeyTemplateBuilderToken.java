package unnamed;

/** Marks the constructor of {@link KeyTemplateBuilder}. */
public final class KeyTemplateBuilderToken {
}
