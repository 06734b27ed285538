package unnamed;

/** A compiled regular expression. */
public abstract class CompiledPatternBase {
}
