package unnamed;

public class EcdsaRegistrar {
}
