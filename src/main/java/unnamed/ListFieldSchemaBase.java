package unnamed;

public class ListFieldSchemaBase {
}
