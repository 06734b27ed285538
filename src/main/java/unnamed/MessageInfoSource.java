package unnamed;

public interface MessageInfoSource {
}
