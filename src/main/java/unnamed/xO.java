package unnamed;

public class xO {
}
