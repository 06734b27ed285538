package unnamed;

/** Maps an operation number (1 to 7, minus one) to the case its messages switch on. */
public final class DynamicMethodTable {
    public static final int[] INDICES = {6, 7, 3, 1, 2, 4, 5};
}
