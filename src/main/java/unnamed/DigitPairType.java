package unnamed;

/** What stands at a position of Code 128 content: no digit, one digit, two digits or FNC1. */
public enum DigitPairType {
    UNCODABLE,
    ONE_DIGIT,
    TWO_DIGITS,
    FNC_1
}
