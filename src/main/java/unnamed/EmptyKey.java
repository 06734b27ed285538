package unnamed;

/** The key source that gives the empty key. */
public final class EmptyKey extends TokenSource {
    @Override
    public String key() {
        return "";
    }
}
