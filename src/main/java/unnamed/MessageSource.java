package unnamed;

public class MessageSource {
}
