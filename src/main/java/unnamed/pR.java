package unnamed;

public class pR {
}
