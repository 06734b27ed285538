package unnamed;

public class PrefixKey {
}
