package unnamed;

public class SecureRandomThreadLocal {
}
