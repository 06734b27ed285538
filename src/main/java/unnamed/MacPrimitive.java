package unnamed;

public class MacPrimitive {
}
