package unnamed;

public class SeizureType {
}
