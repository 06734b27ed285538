/*
 * Abstract factory whose subclasses supply a ScheduledTask through createTask.
 */
package unnamed;

public abstract class TaskHolder {
    public abstract ScheduledTask createTask();
}
