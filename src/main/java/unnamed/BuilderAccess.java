package unnamed;

public class BuilderAccess {
}
