package unnamed;

public class TraversalOptions {
}
