package unnamed;

public interface MutableProtoList {
}
