package unnamed;

public interface KeyManagerProvider {
}
