package unnamed;

/** Forwards button clicks to the handler registered for the clicked item's product type. */
public class ButtonClickHandler implements ButtonListener {
  public final DataProvider dataSource;
  public final BillingProducts registry;

  public ButtonClickHandler(DataProvider dataSource, ConfigStatus config) {
    this.dataSource = dataSource;
    this.registry = new BillingProducts(config);
  }

  @Override
  public void onButtonClicked(int position) {
    final ProductItem memberRow = dataSource.getData(position);
    if (memberRow != null) {
      final BaseProductAdapter product = (BaseProductAdapter) registry.handlers.get(memberRow.sku);
      product.onItemClicked(memberRow);
    }
  }
}
