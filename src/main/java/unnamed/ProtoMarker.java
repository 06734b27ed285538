package unnamed;

public interface ProtoMarker {
}
