package unnamed;

/** The kind of key material a key data holds. */
public enum SeizureType implements ProtoEnum {
    UNKNOWN_KEYMATERIAL(0),
    SYMMETRIC(1),
    ASYMMETRIC_PRIVATE(2),
    ASYMMETRIC_PUBLIC(3),
    REMOTE(4),
    UNRECOGNIZED(-1);

    public final int number;

    SeizureType(int number) {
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
    public static SeizureType forNumber(int number) {
        for (SeizureType value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }
}
