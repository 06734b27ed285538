package unnamed;

public class DynamicBuilder {
}
