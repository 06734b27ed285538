package unnamed;

public class GcmKeyFormatMessage {
}
