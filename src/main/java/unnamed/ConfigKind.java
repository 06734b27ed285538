package unnamed;

public class ConfigKind {
}
