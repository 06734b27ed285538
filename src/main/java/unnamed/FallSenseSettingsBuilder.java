package unnamed;

public class FallSenseSettingsBuilder {
}
