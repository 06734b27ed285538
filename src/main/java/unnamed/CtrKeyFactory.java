package unnamed;

public class CtrKeyFactory {
}
