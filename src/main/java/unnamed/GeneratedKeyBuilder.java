package unnamed;

public class GeneratedKeyBuilder {
}
