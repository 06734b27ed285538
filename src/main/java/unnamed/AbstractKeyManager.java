package unnamed;

public class AbstractKeyManager {
}
