package unnamed;

public class Utf8SurrogateException {
}
