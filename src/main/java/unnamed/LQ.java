package unnamed;

public class LQ {
}
