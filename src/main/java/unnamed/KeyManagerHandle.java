package unnamed;

public class KeyManagerHandle {
}
