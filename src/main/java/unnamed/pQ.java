package unnamed;

public class pQ {
}
