package unnamed;

public class ArrayByteString {
}
