/*
 * Maps hash functions to their wire numbers, with UNRECOGNIZED standing for a number that no
 * constant has.
 */
package unnamed;

/** A hash function. */
public enum HashTypeEnum implements ProtoEnum {
    UNKNOWN_HASH(0),
    SHA1(1),
    SHA384(2),
    SHA256(3),
    SHA512(4),
    SHA224(5),
    UNRECOGNIZED(-1);

    public final int number;

    HashTypeEnum(int number) {
        this.number = number;
    }

    /**
     * UNRECOGNIZED holds -1 only as a placeholder, so asking for its number throws instead of
     * returning it.
     */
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
    public static HashTypeEnum forNumber(int number) {
        // Scans every constant except UNRECOGNIZED, e.g. 3 gives SHA256, while -1 and 9 give null.
        for (HashTypeEnum value : values()) {
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }
}
