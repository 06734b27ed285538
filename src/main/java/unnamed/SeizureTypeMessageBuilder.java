package unnamed;

public class SeizureTypeMessageBuilder {
}
