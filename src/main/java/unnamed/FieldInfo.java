package unnamed;

public class FieldInfo {
}
