package unnamed;

/** A task run on a schedule. */
public abstract class ScheduledTask {
}
