package unnamed;

public class AesGcmKey {
}
