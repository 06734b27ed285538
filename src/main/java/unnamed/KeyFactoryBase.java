package unnamed;

public class KeyFactoryBase {
}
