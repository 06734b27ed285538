package unnamed;

public class DefaultMessage2Access {
}
