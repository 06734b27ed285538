package unnamed;

/** What a picker is told about the call it picks a subchannel for. */
public final class PickArgs {
}
