package unnamed;

/**
 * An int and a string, as read by IntStringParcelCreator.
 */
public final class IntStringParcelable {
    public final int value;
    public final String text;

    public IntStringParcelable(int value, String text) {
        this.value = value;
        this.text = text;
    }
}
