package unnamed;

public interface KeysetWriter {
}
