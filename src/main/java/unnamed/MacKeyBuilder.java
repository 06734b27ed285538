package unnamed;

public class MacKeyBuilder {
}
