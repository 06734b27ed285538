package unnamed;

/** A handle that a {@link HandleProvider} gives out. */
public interface Handle {
}
