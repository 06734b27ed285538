/*
 * Minimal executor contract that accepts a Runnable for execution.
 */
package unnamed;

public interface RunnableExecutor {
   void execute(Runnable runnable);
}
