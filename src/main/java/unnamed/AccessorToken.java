package unnamed;

public class AccessorToken {
}
