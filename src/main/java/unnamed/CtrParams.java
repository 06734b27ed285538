package unnamed;

/** The default AES-CTR parameters. */
public final class CtrParams {
    public static final KeyMessage DEFAULT_INSTANCE = KeyMessage.DEFAULT_INSTANCE;
}
