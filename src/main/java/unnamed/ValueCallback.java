/*
 * Abstract callback that receives one result value of any type.
 */
package unnamed;

public abstract class ValueCallback {
    public abstract void onResult(Object value);
}
