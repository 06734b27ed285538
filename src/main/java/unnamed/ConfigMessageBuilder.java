package unnamed;

public class ConfigMessageBuilder {
}
