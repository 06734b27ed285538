package unnamed;

public class vY {
}
