package unnamed;

public interface MessageBuilderInterface {
}
