/*
 * Single-method factory that builds an AbstractCallback from task state and two factories.
 */
package unnamed;

public interface TaskFactory {
	AbstractCallback create(TaskState state, OwnerFactory ownerFactory, AbstractRouteFactory nonNullGettableApi);
}
