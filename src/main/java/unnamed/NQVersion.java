package unnamed;

/** The version of a key proto. */
public enum NQVersion implements ProtoEnum {
    VERSION_0(0),
    UNRECOGNIZED(-1);

    public final int number;

    NQVersion(int number) {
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
    public static NQVersion forNumber(int number) {
        for (NQVersion value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }
}
