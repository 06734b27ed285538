package unnamed;

public class NQVersion {
}
