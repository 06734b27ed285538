package unnamed;

public class EmptyIteratorImpl {
}
