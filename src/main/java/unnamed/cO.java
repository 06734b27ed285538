package unnamed;

public class cO {
}
