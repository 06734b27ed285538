package unnamed;

/**
 * Looks at every strong character: 0 when any is right-to-left, else 1 when any is
 * left-to-right, else 2.
 */
public final class PolicyScanner implements CharSequenceSearcher {
    public static final PolicyScanner INSTANCE = new PolicyScanner();

    @Override
    public int indexOf(CharSequence text, int start, int count) {
        boolean leftToRight = false;
        for (int i = start; i < start + count; i++) {
            int trust = PolicyUtil.toTrustLevel(Character.getDirectionality(text.charAt(i)));
            if (trust == 0) {
                return 0;
            }
            if (trust == 1) {
                leftToRight = true;
            }
        }
        return leftToRight ? 1 : 2;
    }
}
