/*
 * Text direction heuristic constants plus two helpers that remap int codes.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;

public final class PolicyUtil {
    /**
     * The four heuristics pair either no scanner or DirectionalityScanner.INSTANCE with the
     * boolean flag false or true.
     */
    public static final TextDirectionHeuristicCompat STANDARD = new BooleanOption(null, false);
    public static final TextDirectionHeuristicCompat STANDARD_SENSITIVE = new BooleanOption(null, true);
    public static final TextDirectionHeuristicCompat FULL = new BooleanOption(DirectionalityScanner.INSTANCE, false);
    public static final TextDirectionHeuristicCompat FULL_SENSITIVE = new BooleanOption(DirectionalityScanner.INSTANCE, true);
    static {
        PolicyScanner policy = PolicyScanner.INSTANCE;
    }
    /**
     * Maps 0 to 1, 1 and 2 to 0, and every other value to 2.
     */
    public static int toSafeMode(int trustLevel) {
        switch (trustLevel) {
            case 0:
                return 1;
            case 1:
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * Not the inverse of toSafeMode: 0, 14 and 15 give 1; 1, 2, 16 and 17 give 0; the rest give 2.
     * For example, toSafeMode(2) is 0 and toTrustLevel(0) is 1, so 2 comes back as 1.
     */
    public static int toTrustLevel(int safeMode) {
        switch (safeMode) {
            case 0:
            case 14:
            case 15:
                return 1;
            case 1:
            case 2:
            case 16:
            case 17:
                return 0;
            default:
                return 2;
        }
    }
}
