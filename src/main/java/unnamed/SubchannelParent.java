package unnamed;

/** A balancer that owns subchannels, and the helper it reports to. */
public class SubchannelParent {
    public final RequestHandler helper;

    public SubchannelParent(RequestHandler helper) {
        this.helper = helper;
    }
}
