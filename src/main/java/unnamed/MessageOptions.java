package unnamed;

public interface MessageOptions {
}
