package unnamed;

/** The status of a key in a keyset. */
public enum KeyStatus implements ProtoEnum {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    public final int number;

    KeyStatus(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    public int getValue() {
        return getNumber();
    }

    /** The value with the number, or null if none has it. */
    public static KeyStatus forNumber(int number) {
        for (KeyStatus value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }
}
