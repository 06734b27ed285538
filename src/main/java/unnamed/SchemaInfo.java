package unnamed;

public interface SchemaInfo {
}
