package unnamed;

public class AesGcmKeyProto {
}
