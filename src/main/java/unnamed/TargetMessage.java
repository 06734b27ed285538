package unnamed;

public class TargetMessage {
}
