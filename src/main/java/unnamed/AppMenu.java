/*
 * Marker interface that extends the Android Menu interface and adds no members of its own.
 */
package unnamed;

import android.view.Menu;

public interface AppMenu
extends Menu {
}
