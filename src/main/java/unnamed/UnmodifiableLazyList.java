package unnamed;

public class UnmodifiableLazyList {
}
