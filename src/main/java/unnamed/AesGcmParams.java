package unnamed;

public class AesGcmParams {
}
