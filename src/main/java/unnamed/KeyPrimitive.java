package unnamed;

public interface KeyPrimitive {
}
