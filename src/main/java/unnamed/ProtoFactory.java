package unnamed;

public class ProtoFactory {
}
