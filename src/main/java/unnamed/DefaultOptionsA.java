/*
 * Builder for ConfigMessage4 that starts from its shared default instance, whichever constructor
 * is used.
 */
package unnamed;

public final class DefaultOptionsA extends MessageBuilder5 implements ProtoMarker {
  public DefaultOptionsA() {
    super(ConfigMessage4.DEFAULT_INSTANCE);
  }

  // The argument is not used.
  public DefaultOptionsA(ConfigMessage4Access access) {
    super(ConfigMessage4.DEFAULT_INSTANCE);
  }
}
