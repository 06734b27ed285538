/*
 * Mutable holder for one Runnable, which is null until assigned.
 */
package unnamed;

public final class RunnableHolder {

  public Runnable runnable;
}
