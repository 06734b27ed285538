package unnamed;

public class CipherEngine {
}
