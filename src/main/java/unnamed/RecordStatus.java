package unnamed;

public class RecordStatus {
}
