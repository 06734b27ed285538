package unnamed;

public class SettingsMessage2Builder {
}
