/*
 * Wraps an array of config items, kept as passed, as a ChannelConfigurable.
 */
package unnamed;

public final class ChildArrayHolder implements ChannelConfigurable {
    public final ConfigItem[] children;

    public ChildArrayHolder(ConfigItem[] configItemArr) {
        this.children = configItemArr;
    }
}
