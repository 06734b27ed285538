package unnamed;

public class KeyTemplateBuilderToken {
}
