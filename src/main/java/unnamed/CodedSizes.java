package unnamed;

public class CodedSizes {
}
