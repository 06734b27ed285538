package unnamed;

/** What a route factory is asked to build a route for. */
public interface RouteRequest {
}
