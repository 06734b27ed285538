package unnamed;

public interface DefaultInstanceProvider {
}
