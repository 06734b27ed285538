package unnamed;

public class SurrogatePairException {
}
