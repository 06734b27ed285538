/*
 * String helpers: a null-or-empty test and a wrapper that compiles a regular expression into a
 * serializable pattern object.
 */
package unnamed;

import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class StringUtils2 {
    static {
        Logger.getLogger(StringUtils2.class.getName());
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static CompiledPatternBase emptyMatcher(String input) {
        // Pattern.compile throws PatternSyntaxException for an invalid expression, so bad input
        // fails before any wrapper is made.
        return new SerializablePattern(Pattern.compile(input));
    }
}
