package unnamed;

/** Marks the messages of the legacy configuration protos. */
public interface LegacyProtoMarker extends ProtoMarker {
}
