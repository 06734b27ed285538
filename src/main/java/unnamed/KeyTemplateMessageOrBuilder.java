package unnamed;

public interface KeyTemplateMessageOrBuilder {
}
