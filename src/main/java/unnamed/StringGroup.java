package unnamed;

public class StringGroup {
}
