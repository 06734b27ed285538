package unnamed;

public class StreamFieldReader {
}
