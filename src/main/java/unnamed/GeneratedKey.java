package unnamed;

public class GeneratedKey {
}
