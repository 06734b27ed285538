package unnamed;

public class CtrKey {
}
