package unnamed;

/** Picks the subchannel for each new call. */
public abstract class ResponseCallback {
    public abstract PickOutcome pick(PickArgs args);
}
