package unnamed;

public interface MessageInfoFactoryInterface {
}
