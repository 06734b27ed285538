package unnamed;

/**
 * A matcher for which no characters will ever match.
 *
 */
public class NoneCharMatcher extends CharMatcher {
  public final String description;

  public NoneCharMatcher() {
    this.description = "CharMatcher.none()";
  }

  @Override
  public final String toString() {
    return description;
  }

}
