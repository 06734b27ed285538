/*
 * Checked IOException signalling that a write into a fixed-size byte array found no room left.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when attempting to write bytes when no space is left.
 */
public final class ByteArrayOutOfSpaceException extends IOException {
    /**
     * Appends the caller's message after the fixed prefix and keeps the cause for chaining.
     */
    public ByteArrayOutOfSpaceException(String message, Throwable cause) {
        super(
                "CodedOutputStream was writing to a flat byte array and ran out of space.: " + message,
                cause);
    }

    public ByteArrayOutOfSpaceException(Throwable cause) {
        super(
                "CodedOutputStream was writing to a flat byte array and ran out of space.",
                cause);
    }
}
