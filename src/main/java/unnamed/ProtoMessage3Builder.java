package unnamed;

public class ProtoMessage3Builder {
}
