package unnamed;

/** Base of the UPC and EAN helpers. */
public abstract class UpcEanBase {
}
