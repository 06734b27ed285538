package unnamed;

public class PayloadPrimitive {
}
