/*
 * Keeps a fixed reference to an AdvancedSettings screen and nothing else.
 */
package unnamed;

import com.gartaza.smsalert.AdvancedSettings;

public class SettingsHolder {
    public final AdvancedSettings settings;

    public SettingsHolder(AdvancedSettings settings) {
        this.settings = settings;
    }
}
