package unnamed;

public class CharsetCodec {
}
