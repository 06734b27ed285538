/*
 * Matcher whose toString gives its fixed character value as four uppercase hex digits inside
 * "CharMatcher.is('...')".
 */
package unnamed;

public final class SingleCharMatcher extends BaseCharMatcher {

    @Override
    public final String toString() {
        char[] chars = new char[6];
        char value = 46;

        for(int i = 0; i < 4; ++i) {
            // Takes the low four bits first and writes from the right, so positions 2 to 5 hold
            // the digits most significant first.
            chars[5 - i] = "0123456789ABCDEF".charAt(value & 15); value >>= 4;
        }

        String hex = String.copyValueOf(chars);
        int length = String.valueOf(hex).length();
        return StringUtils.concat(new StringBuilder(length + 18), "CharMatcher.is('", hex, "')");
    }
}
