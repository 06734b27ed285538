package unnamed;

/** Marker of protobuf messages and their builders. */
public interface ProtoMarker {
}
