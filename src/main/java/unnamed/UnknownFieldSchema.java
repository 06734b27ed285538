package unnamed;

/** Reads and merges the unknown fields a message keeps. */
public class UnknownFieldSchema {
    /** The message's unknown fields in a form that can take more, stored back if replaced. */
    public UnknownFieldSet getBuilderFromMessage(Object message) {
        GeneratedLiteMessage generated = (GeneratedLiteMessage) message;
        if (generated.unknownFields == UnknownFieldSet.EMPTY) {
            generated.unknownFields = UnknownFieldSet.newInstance();
        }
        return generated.unknownFields;
    }
}
