package unnamed;

/** Base of the service interfaces. */
public interface ServiceInterfaceBase {
}
