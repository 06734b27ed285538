package unnamed;

public class AbstractProtoList {
}
