package unnamed;

public class SQ {
}
