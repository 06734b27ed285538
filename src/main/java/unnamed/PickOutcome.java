package unnamed;

/** The result of a pick: the subchannel chosen, or none yet (the call waits for a new picker). */
public final class PickOutcome {
    public static final PickOutcome NONE = new PickOutcome(null);
    public final Response subchannel;

    public PickOutcome(Response subchannel) {
        this.subchannel = subchannel;
    }
}
