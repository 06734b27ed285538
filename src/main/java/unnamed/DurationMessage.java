package unnamed;

public class DurationMessage {
}
