package unnamed;

public class FallbackMemoryAccessor {
}
