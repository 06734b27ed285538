/*
 * Builder that starts from DefaultMessage2's default instance; both constructors do the same, and
 * the access argument is ignored.
 */
package unnamed;

public final class DefaultMessageBuilder2 extends GeneratedBuilder
    implements DefaultMessageOrBuilder2 {
  public DefaultMessageBuilder2() {
    super(DefaultMessage2.DEFAULT_INSTANCE);
  }

  public DefaultMessageBuilder2(DefaultMessage2Access access) {
    super(DefaultMessage2.DEFAULT_INSTANCE);
  }
}
