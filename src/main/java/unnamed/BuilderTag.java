package unnamed;

public class BuilderTag {
}
