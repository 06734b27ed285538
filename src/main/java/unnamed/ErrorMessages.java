/*
 * Builds the IOException raised when parsed bytes break the wire format. Each static factory
 * returns a new instance carrying the fixed text for one fault, so callers throw what it returns,
 * for example throw ErrorMessages.truncatedMessage().
 */
package unnamed;

import java.io.IOException;

/** Thrown when bytes being parsed are not a valid protocol message; the factories name each fault. */
public class ErrorMessages extends IOException {
    public ErrorMessages(String description) {
        super(description);
    }

    public static ErrorMessages truncatedMessage() {
        return new ErrorMessages("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ErrorMessages negativeSize() {
        return new ErrorMessages("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ErrorMessages malformedVarint() {
        return new ErrorMessages("CodedInputStream encountered a malformed varint.");
    }

    public static ErrorMessages invalidTag() {
        return new ErrorMessages("Protocol message contained an invalid tag (zero).");
    }

    public static ErrorMessages invalidEndTag() {
        return new ErrorMessages("Protocol message end-group tag did not match expected tag.");
    }

    /**
     * Unlike the other factories, this one returns the InvalidWireTypeException subtype, so a
     * catch on that type picks out this fault alone.
     */
    public static ErrorMessages invalidWireType() {
        return new InvalidWireTypeException();
    }

    public static ErrorMessages invalidUtf8() {
        return new ErrorMessages("Protocol message had invalid UTF-8.");
    }
}
