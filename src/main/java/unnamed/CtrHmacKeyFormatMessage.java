package unnamed;

public class CtrHmacKeyFormatMessage {
}
