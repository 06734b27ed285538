/*
 * Watches content changes for a CursorBackedAdapter and, when that adapter has autoRequery set,
 * requeries its open cursor and stores whether the requery succeeded in the adapter's dataValid
 * flag.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public class CursorChangeObserver extends ContentObserver
{

    public final CursorBackedAdapter loader;

    @Override
    public void onChange(boolean flag)
    {
        CursorBackedAdapter adapter = loader;
        // With autoRequery off, a change leaves the cursor and dataValid untouched.
        if (adapter.autoRequery)
        {
            Cursor cursor = adapter.cursor;
            if (cursor != null && !cursor.isClosed())
            {
                // requery returns false on failure, which marks the adapter's data as not valid.
                adapter.dataValid = adapter.cursor.requery();
            }
        }
    }

    @Override
    public boolean deliverSelfNotifications()
    {
        // Changes this observer causes are reported back to it as well.
        return true;
    }

    public CursorChangeObserver(CursorBackedAdapter adapter)
    {
        // The Handler is made on the constructing thread, so that thread needs a Looper.
        super(new Handler());
        loader = adapter;
    }
}
