package unnamed;

public class UnsafeMemoryAccessor3 {
}
