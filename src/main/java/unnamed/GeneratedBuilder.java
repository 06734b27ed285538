package unnamed;

/** A builder of a generated message. */
public class GeneratedBuilder extends MessageBuilder5 {
    public GeneratedBuilder(GeneratedLiteMessage defaultInstance) {
        super(defaultInstance);
    }

    /** Copies the message before a change if it was already built, so the built one stays as it was. */
    public final void ensureMutable() {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
    }
}
