package unnamed;

public class HmacRegistrar {
}
