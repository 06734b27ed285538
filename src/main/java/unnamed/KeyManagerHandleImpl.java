package unnamed;

public class KeyManagerHandleImpl {
}
