package unnamed;

public class BytesPrimitive {
}
