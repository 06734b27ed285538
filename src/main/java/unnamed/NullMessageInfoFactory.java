package unnamed;

public class NullMessageInfoFactory {
}
