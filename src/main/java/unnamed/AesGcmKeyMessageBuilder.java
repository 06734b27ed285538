package unnamed;

public class AesGcmKeyMessageBuilder {
}
