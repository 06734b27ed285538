package unnamed;

/** Told of what happens on a route a factory builds. */
public interface RouteCallback {
}
