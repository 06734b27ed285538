package unnamed;

public class BlockCipher {
}
