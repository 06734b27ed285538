package unnamed;

public class ProtoSyntax {
}
