package unnamed;

public class LiteExtensionSchema {
}
