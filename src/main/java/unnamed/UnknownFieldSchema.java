package unnamed;

public class UnknownFieldSchema {
}
