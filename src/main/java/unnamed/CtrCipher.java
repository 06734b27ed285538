package unnamed;

public class CtrCipher {
}
