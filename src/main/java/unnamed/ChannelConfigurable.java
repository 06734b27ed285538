package unnamed;

/** Something configured from a set of config items. */
public interface ChannelConfigurable {
}
