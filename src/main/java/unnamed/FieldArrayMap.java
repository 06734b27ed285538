package unnamed;

public class FieldArrayMap {
}
