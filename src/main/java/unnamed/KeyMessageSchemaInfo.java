package unnamed;

public class KeyMessageSchemaInfo {
}
