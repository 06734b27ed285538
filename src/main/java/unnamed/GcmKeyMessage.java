package unnamed;

public class GcmKeyMessage {
}
