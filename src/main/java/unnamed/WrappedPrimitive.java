package unnamed;

public class WrappedPrimitive {
}
