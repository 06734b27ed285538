package unnamed;

public interface ByteRangeCopier {
}
