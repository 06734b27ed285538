package unnamed;

public class EncodingType {
}
