package unnamed;

public class KeyMaterialType {
}
