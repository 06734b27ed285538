package unnamed;

public class ModifiableList {
}
