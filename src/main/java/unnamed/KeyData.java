package unnamed;

public class KeyData {
}
