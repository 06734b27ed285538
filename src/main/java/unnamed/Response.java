package unnamed;

/** A subchannel: a connection to one address group that connects when asked. */
public abstract class Response {
    public abstract void requestConnection();
}
