package unnamed;

public class RecordPayload {
}
