package unnamed;

public class ConfigMessage4Access {
}
