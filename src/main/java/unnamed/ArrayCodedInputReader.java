package unnamed;

public class ArrayCodedInputReader {
}
