package unnamed;

public interface MessageFactoryRegistry {
}
