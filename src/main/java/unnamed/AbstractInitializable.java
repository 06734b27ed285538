/*
 * Abstract, cloneable HasApiOptions base that carries one public initialized flag.
 */
package unnamed;

public abstract class AbstractInitializable implements HasApiOptions, Cloneable {
    public boolean initialized;
}
