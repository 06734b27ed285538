package unnamed;

/** Makes the owners of route tasks. */
public interface OwnerFactory {
}
