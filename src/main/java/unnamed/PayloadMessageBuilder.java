package unnamed;

public class PayloadMessageBuilder {
}
