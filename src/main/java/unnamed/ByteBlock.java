package unnamed;

public class ByteBlock {
}
