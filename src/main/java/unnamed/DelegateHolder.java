/*
 * Holds one ServiceHost reference, set once at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final ServiceHost delegate;

    public DelegateHolder(ServiceHost textDirectionInfo) {
        this.delegate = textDirectionInfo;
    }
}
