package unnamed;

/** A polynomial over a {@link GaloisField}, highest coefficient first. */
public final class GaloisFieldPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisFieldPoly(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
