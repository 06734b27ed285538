/*
 * Builds, once when the class loads, a static table from Java charset names to their ECI numbers;
 * each add call stores a new entry under its name, so a repeated name would replace the earlier
 * entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The Extended Channel Interpretation numbers (AIM ECI) of the character sets, by Java charset name. */
public final class CharsetEci {
    public static final Map<String, CharsetEci> nameToEci = new HashMap<>();
    public final int[] values;

    static {
        add("Cp437", 0, 2);
        add("ISO-8859-1", 1, 3);
        // Gives ISO-8859-2 through ISO-8859-9 the numbers 4 through 11, the part number plus two;
        // for example ISO-8859-5 gets 7.
        for (int i = 2; i <= 9; i++) {
            add("ISO-8859-" + i, i + 2);
        }
        add("Shift_JIS", 20);
        add("windows-1250", 21);
        add("windows-1251", 22);
        add("windows-1252", 23);
        add("windows-1256", 24);
        add("UTF-16BE", 25);
        add("UTF-8", 26);
        add("US-ASCII", 27, 170);
        add("Big5", 28);
        add("GB18030", 29);
        add("EUC-KR", 30);
    }

    public CharsetEci(int... values) {
        this.values = values;
    }

    public static void add(String name, int... values) {
        nameToEci.put(name, new CharsetEci(values));
    }
}
