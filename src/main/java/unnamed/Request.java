package unnamed;

/** What a {@link RequestHandler} is asked to make a subchannel for. */
public final class Request {
}
