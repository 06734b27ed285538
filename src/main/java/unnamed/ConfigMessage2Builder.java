package unnamed;

public class ConfigMessage2Builder {
}
