package unnamed;

/** One item of a channel's configuration. */
public class ConfigItem {
}
