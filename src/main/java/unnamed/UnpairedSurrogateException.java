package unnamed;

public class UnpairedSurrogateException {
}
