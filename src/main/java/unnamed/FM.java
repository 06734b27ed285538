package unnamed;

public class FM {
}
