/*
 * Observer that forwards each list of log entries to the ListViewLog adapter via setEvents.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.gartaza.smsalert.journaldatabase.ListViewLog;

import java.util.List;

public class ListViewLogObserver implements Observer
{
    public final ListViewLog listViewLog;
    
    public ListViewLogObserver(final ListViewLog listViewLog) {
        super();
        this.listViewLog = listViewLog;
    }
    
    @Override
    public void onChanged(final Object o) {
        // The untyped callback casts the value and delegates to the List overload. A null value
        // fails there at size().
        this.onChanged((List)o);
    }
    
    public void onChanged(final List list) {
        list.size();
        this.listViewLog.mAdapter.setEvents(list);
    }
}
