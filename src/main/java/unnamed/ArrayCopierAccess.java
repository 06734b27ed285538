package unnamed;

public class ArrayCopierAccess {
}
