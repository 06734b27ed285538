package unnamed;

public class KeyTypeDefinition {
}
