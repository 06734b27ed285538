package unnamed;

public class InstanceCreator {
}
