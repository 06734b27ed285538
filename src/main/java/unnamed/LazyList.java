package unnamed;

public class LazyList {
}
