package unnamed;

public class SettingsPartMessage {
}
