/*
 * Empty Callback implementation that declares no members.
 */
package unnamed;

public class NoOpListener implements Callback {
}
