package unnamed;

public interface MessageView {
}
