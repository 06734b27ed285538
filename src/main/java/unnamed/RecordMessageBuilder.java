package unnamed;

public class RecordMessageBuilder {
}
