package unnamed;

public class RecordMetadata {
}
