package unnamed;

public class FieldType {
}
