package unnamed;

public interface wM {
}
