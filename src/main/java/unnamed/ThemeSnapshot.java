/*
 * Immutable pair holding a color state list together with a Configuration. Both references are
 * stored exactly as given, with no null checks.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

public class ThemeSnapshot {
    public final ColorStateList colorStates;
    public final Configuration configuration;
    public ThemeSnapshot(ColorStateList colorStates, Configuration configuration) {
        this.colorStates = colorStates;
        this.configuration = configuration;
    }
}
