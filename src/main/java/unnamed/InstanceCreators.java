package unnamed;

/** The instance creators of the lite and the full runtime; both ask the default instance. */
public final class InstanceCreators {
    public static final InstanceCreator LITE = new InstanceCreator();
    public static final InstanceCreator FULL = LITE;
}
