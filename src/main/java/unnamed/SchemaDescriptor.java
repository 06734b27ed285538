package unnamed;

public class SchemaDescriptor {
}
