package unnamed;

public class Utf8Processor {
}
