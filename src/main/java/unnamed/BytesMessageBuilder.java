package unnamed;

public class BytesMessageBuilder {
}
