package unnamed;

public class OwningKeyManager {
}
