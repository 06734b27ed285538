package unnamed;

/** Makes sure the shared extension registry is set up before lazy fields parse. */
public final class ProtoRegistry {
    public static void load() {
        SharedRegistry.getInstance();
    }
}
