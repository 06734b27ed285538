package unnamed;

import android.database.Cursor;
import android.widget.BaseAdapter;

/**
 * A list adapter over a cursor: whether it requeries on content changes, and whether its data
 * is still valid.
 */
public abstract class CursorBackedAdapter extends BaseAdapter {
    public boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;
}
