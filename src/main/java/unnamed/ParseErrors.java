package unnamed;

/** A parse failure of the coded input readers; the factories name each fault. */
public class ParseErrors extends ErrorMessages {
    public ParseErrors(String description) {
        super(description);
    }

    /** The end-group tag did not match the group. */
    public static ParseErrors a() {
        return new ParseErrors(ErrorMessages.invalidEndTag().getMessage());
    }

    /** A tag had wire type 6 or 7. */
    public static ParseErrors d() {
        return new ParseErrors("Protocol message tag had invalid wire type.");
    }

    public static ParseErrors invalidUtf8() {
        return new ParseErrors(ErrorMessages.invalidUtf8().getMessage());
    }
}
