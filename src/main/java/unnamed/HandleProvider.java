/*
 * Single-method interface for objects that supply a Handle.
 */
package unnamed;

public interface HandleProvider
{

    public abstract Handle getHandle();
}
