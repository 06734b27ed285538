package unnamed;

public class KeyFormatMessage {
}
