package unnamed;

public class RawMessageLayout {
}
