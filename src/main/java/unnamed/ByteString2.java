package unnamed;

public class ByteString2 {
}
