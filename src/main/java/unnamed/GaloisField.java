/*
 * Does arithmetic in a binary finite field of the given size. Log and exponent tables turn each
 * product into an addition of exponents. Six preset fields are shared as constants.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final int primitive;
    public final GaloisFieldPoly zero;
    public final int size;

    public static int addOrSubtract(int a, int b) {
        // In a field of characteristic 2, addition and subtraction are the same XOR.
        return a ^ b;
    }

    public GaloisField(int primitive, int size, int genBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = genBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        // expTable[i] is 2 raised to the power i in the field. Each step doubles the value; once
        // it reaches size, it is XORed with primitive and masked to size-1. In GF(16) with 19, 16
        // becomes 3 and 24 becomes 11.
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // The loop stops at size-2 because in GF(16) with 19 expTable[15] is 1 again and would
        // overwrite logTable[1] with 15. logTable[0] is never read, since multiply returns early
        // for zero.
        for (int i2 = 0; i2 < size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zero = new GaloisFieldPoly(this, new int[]{0});
        // Coefficient check and leading-zero trimming for the constant one; the result is not kept.
        int[] oneCoefficients = {1};
        if (oneCoefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = oneCoefficients.length;
        if (length > 1 && oneCoefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && oneCoefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero != length) {
                int[] trimmed = new int[length - firstNonZero];
                System.arraycopy(oneCoefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        }
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // Exponents add modulo size-1: in GF(16), 3 times 6 has logs 4 and 5, so the result is
        // expTable[9], which is 10.
        return exp[(log[a] + log[b]) % (this.size - 1)];
    }

    @Override
    public String toString() {
        // For FIELD_285 this prints "GF(0x11d,256)".
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
