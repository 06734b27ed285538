/*
 * Scans end characters starting at start, mapping each one's Unicode directionality through
 * PolicyUtil.toTrustLevel. It returns the first result other than 2, or 2 if none differs or the
 * range is empty.
 */
package unnamed;

public class DirectionalityScanner implements CharSequenceSearcher {
    public static final DirectionalityScanner INSTANCE = new DirectionalityScanner();

    @Override // unnamed.CharSequenceSearcher
    public int indexOf(CharSequence charSequence, int start, int end) {
        int result = 2;
        for (int i = start; i < start + end && result == 2; i++) {
            result = PolicyUtil.toTrustLevel(Character.getDirectionality(charSequence.charAt(i)));
        }
        return result;
    }
}
