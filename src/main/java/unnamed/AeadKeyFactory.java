package unnamed;

public class AeadKeyFactory {
}
