package unnamed;

public class CtrKeyFormat {
}
