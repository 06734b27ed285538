package unnamed;

public class CtrKeyBuilder {
}
