package unnamed;

public class AesGcmKeyBuilder {
}
