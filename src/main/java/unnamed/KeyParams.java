package unnamed;

public class KeyParams {
}
