package unnamed;

public interface MapFieldOperations {
}
