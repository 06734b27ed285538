package unnamed;

public class EmptyIterator {
}
