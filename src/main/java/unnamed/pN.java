package unnamed;

public interface pN {
}
