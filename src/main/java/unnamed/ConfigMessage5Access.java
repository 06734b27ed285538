package unnamed;

public class ConfigMessage5Access {
}
