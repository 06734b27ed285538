package unnamed;

public class KeyFormatDefaultBuilder {
}
