package unnamed;

public class MapField {
}
