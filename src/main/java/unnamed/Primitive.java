package unnamed;

public class Primitive {
}
