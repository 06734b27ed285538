package unnamed;

public class BaseKeyManager {
}
