package unnamed;

public class ListFieldHandler {
}
