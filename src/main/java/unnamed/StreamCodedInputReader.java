package unnamed;

public class StreamCodedInputReader {
}
