package unnamed;

public class AeadPrimitive {
}
