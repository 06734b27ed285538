package unnamed;

public class DurationAccess {
}
