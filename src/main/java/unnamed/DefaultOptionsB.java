/*
 * Builder for ConfigMessage5 that starts from its shared default instance, whichever constructor
 * is used.
 */
package unnamed;

public final class DefaultOptionsB extends MessageBuilder5 implements ProtoMarker {
  public DefaultOptionsB() {
    super(ConfigMessage5.DEFAULT_INSTANCE);
  }

  // The argument is not used.
  public DefaultOptionsB(ConfigMessage5Access access) {
    super(ConfigMessage5.DEFAULT_INSTANCE);
  }
}
