package unnamed;

public interface MessageContract {
}
