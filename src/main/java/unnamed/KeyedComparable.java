package unnamed;

public interface KeyedComparable extends Comparable {
    KeyData getKeyData();

    boolean isEnabled();
}
