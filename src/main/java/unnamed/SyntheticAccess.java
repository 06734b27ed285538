package unnamed;

public class SyntheticAccess {
}
