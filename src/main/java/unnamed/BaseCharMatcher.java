package unnamed;

/** Base of the matchers that test one character at a time. */
public abstract class BaseCharMatcher extends CharMatcher {
}
