package unnamed;

public class JavaType {
}
