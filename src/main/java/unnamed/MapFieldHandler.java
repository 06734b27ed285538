package unnamed;

public class MapFieldHandler {
}
