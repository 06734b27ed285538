package unnamed;

/**
 * Holds the item list read by WrapperParcelCreator.
 */
public final class ItemListWrapper {
    public final ItemListParcel items;

    public ItemListWrapper(ItemListParcel items) {
        this.items = items;
    }
}
