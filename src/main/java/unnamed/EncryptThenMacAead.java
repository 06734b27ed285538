package unnamed;

public class EncryptThenMacAead {
}
