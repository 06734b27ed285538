/*
 * LiveData observer that casts each new value to a List and hands it to the host fragment's
 * adapter through setEvents. A null value throws at list.size() before the adapter is reached.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public class EventsObserver implements Observer
{
    public final ChatHolder owner;
    
    public EventsObserver(final ChatHolder owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onChanged(final Object o) {
        final List list = (List)o;
        list.size();
        this.owner.hostFragment.adapter.setEvents(list);
    }
}
