package unnamed;

/** A square Data Matrix (ECC 200) symbol size, by how many data codewords it holds. */
public final class SymbolCapacity {
    /** Data codewords of the square symbols, 10x10 up to 144x144. */
    public static final int[] CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204,
            280, 368, 456, 576, 696, 816, 1050, 1304, 1558};

    public final int capacity;

    public SymbolCapacity(int capacity) {
        this.capacity = capacity;
    }

    /** The smallest symbol that holds the given number of data codewords. */
    public static SymbolCapacity lookup(int dataCodewords) {
        for (int capacity : CAPACITIES) {
            if (dataCodewords <= capacity) {
                return new SymbolCapacity(capacity);
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: "
                + dataCodewords);
    }
}
