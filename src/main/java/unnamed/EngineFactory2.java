package unnamed;

public interface EngineFactory2 {
}
