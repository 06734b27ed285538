package unnamed;

import java.util.Map;

public final class MapHolder {
    public static final Map map = new CompactMap();
}
