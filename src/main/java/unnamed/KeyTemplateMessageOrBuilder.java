package unnamed;

/** What a key template and its builder both read. */
public interface KeyTemplateMessageOrBuilder {
}
