package unnamed;

public class CopierAccess {
}
