package unnamed;

public class kQ {
}
