package unnamed;

public class TX {
}
