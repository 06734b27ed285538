package unnamed;

/**
 * Told which row of the product list had its button clicked.
 */
public interface ButtonListener {
    void onButtonClicked(int position);
}
