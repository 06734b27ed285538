package unnamed;

public class KeysetMessageInfo {
}
