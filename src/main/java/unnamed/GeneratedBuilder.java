package unnamed;

public class GeneratedBuilder {
}
