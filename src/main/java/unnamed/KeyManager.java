package unnamed;

public class KeyManager {
}
