package unnamed;

public class MacKeyManager {
}
