package unnamed;

public interface TagVerifier {
}
