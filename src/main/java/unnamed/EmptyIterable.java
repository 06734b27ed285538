package unnamed;

public class EmptyIterable {
}
