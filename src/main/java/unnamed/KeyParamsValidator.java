package unnamed;

public class KeyParamsValidator {
}
