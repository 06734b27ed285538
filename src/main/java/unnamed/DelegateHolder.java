package unnamed;

public final class DelegateHolder {
    public final TextDirectionInfo delegate;

    /**
     * Stores the delegate as given, with no null check.
     */
    public DelegateHolder(TextDirectionInfo textDirectionInfo) {
        this.delegate = textDirectionInfo;
    }
}
