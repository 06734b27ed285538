package unnamed;

/** Tells whether a character matches; this base matches none, subclasses say which. */
public abstract class CharMatcher {
    public boolean matches(char c) {
        return false;
    }
}
