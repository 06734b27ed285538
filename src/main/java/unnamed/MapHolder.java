/*
 * Holds one static ArrayMap shared by every user of the class, with no synchronization of its own.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Map;

public final class MapHolder {
    public static final Map map = new ArrayMap();
}
