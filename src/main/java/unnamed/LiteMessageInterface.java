package unnamed;

public interface LiteMessageInterface {
}
