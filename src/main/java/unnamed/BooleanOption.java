package unnamed;

/**
 * Version of {@link SearcherOption} that returns a fixed boolean value
 */
public class BooleanOption extends SearcherOption {

    public final boolean enabled;

    public BooleanOption(CharSequenceSearcher charSequenceSearcher, boolean enabled) {
        super(charSequenceSearcher);
        this.enabled = enabled;
    }

    /**
     * The value is fixed at construction and ignores the searcher.
     */
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
