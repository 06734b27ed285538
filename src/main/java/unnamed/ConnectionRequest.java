package unnamed;

/** The request a route callback is done with. */
public interface ConnectionRequest {
}
