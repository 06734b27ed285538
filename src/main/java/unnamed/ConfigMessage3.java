/*
 * Protobuf message with an int and two nested message fields. A single default instance is created
 * and registered in the shared default-instance map when the class loads. Both getters fall back
 * to their type's default instance when the field is null.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessage implements ProtoMarker {
  public ConfigMessage3() {
  }

  public static final ConfigMessage3 DEFAULT_INSTANCE;

  // Field names are resolved by the protobuf runtime through reflection.
  public int zzb;
  public Settings zze;
  public ProtoMessage4 zzf;

  public final Settings getSettings() {
    Settings settings = this.zze;
    return settings == null ? Settings.DEFAULT_INSTANCE : settings;
  }

  public final ProtoMessage4 getMetadata() {
    ProtoMessage4 metadata = this.zzf;
    return metadata == null ? ProtoMessage4.DEFAULT_INSTANCE : metadata;
  }

  static {
    ConfigMessage3 defaultInstance = new ConfigMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.defaultInstanceMap.put(ConfigMessage3.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int magicNumber, Object messageInfo, Object schema) {
      // Dispatches on magicNumber minus 1. A magicNumber of 1 yields byte 1, 3 yields message info
      // built on the default instance, 4 a new message, 5 an EmptyProto and 6 the default
      // instance. A value of 2, or any other value, yields null.
      switch (magicNumber - 1) {
          case 0:
              return (byte) 1;
          case 2:
              Object[] objArr = {"", "", ""};
              ConfigMessage3 configMessage3 = DEFAULT_INSTANCE;

              return new RawMessageInfo(configMessage3, "", objArr);
          case 3:
              return new ConfigMessage3();
          case 4:
              return new EmptyProto(null);
          case 5:
              return DEFAULT_INSTANCE;
      }
      return null;
  }

}
