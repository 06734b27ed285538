package unnamed;

public interface DefaultMessageOrBuilder2 {
}
