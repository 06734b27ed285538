package unnamed;

public class CtrHmacKeyMessage {
}
