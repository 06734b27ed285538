/*
 * BaseItem with no state of its own, built by passing null to the parent constructor.
 */
package unnamed;

public final class EmptyItem
	extends BaseItem
{
	public EmptyItem() {
		super((EmptyItem) null);
	}
}
