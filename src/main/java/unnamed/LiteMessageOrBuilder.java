package unnamed;

public interface LiteMessageOrBuilder {
}
