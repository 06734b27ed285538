package unnamed;

/** The barcode symbologies a writer can be asked for. */
public enum BarcodeFormat {
    CODE_128
}
