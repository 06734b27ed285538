/*
 * A Runnable whose run does nothing; it only keeps an owner reference.
 */
package unnamed;

public class NoopRunnable implements Runnable {

  public final ConnectionOwner owner;

  @Override
  public void run() {
  }

  public NoopRunnable(ConnectionOwner owner) {
    this.owner = owner;
  }
}
