package unnamed;

public class KeyParamsMessage {
}
