package unnamed;

public class StringProtoBuilder {
}
