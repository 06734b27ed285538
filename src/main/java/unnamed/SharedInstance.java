package unnamed;

/** The one shared value held by {@link InstanceHolder}. */
public final class SharedInstance {
    public final Object value;

    public SharedInstance(Object value) {
        this.value = value;
    }
}
