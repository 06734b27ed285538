package unnamed;

public class MacKey {
}
