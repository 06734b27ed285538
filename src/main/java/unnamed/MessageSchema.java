package unnamed;

public interface MessageSchema {
}
