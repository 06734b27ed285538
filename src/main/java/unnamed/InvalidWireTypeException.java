package unnamed;

// This exception is thrown when a protocol buffer contains a tag
    // with an invalid wire type.
    public final class InvalidWireTypeException extends ErrorMessages {

        /**
         * The message is fixed, and no cause or detail is attached.
         */
        public InvalidWireTypeException() {
            super("Protocol message tag had invalid wire type.");
        }
    }
