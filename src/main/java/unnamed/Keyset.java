package unnamed;

public class Keyset {
}
