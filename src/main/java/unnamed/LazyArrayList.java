package unnamed;

public class LazyArrayList {
}
