package unnamed;

public class SettingsMessageBuilder {
}
