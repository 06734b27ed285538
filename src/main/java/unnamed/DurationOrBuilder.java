package unnamed;

public interface DurationOrBuilder {
}
