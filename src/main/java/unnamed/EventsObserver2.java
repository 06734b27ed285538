/*
 * LiveData observer that hands each new list of events straight to the HomeFragment's adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public class EventsObserver2 implements Observer {
        public final HomeFragment presenter;

        public EventsObserver2(HomeFragment homeFragment) {
            this.presenter = homeFragment;
        }

        @Override
        public void onChanged(Object o) {
            // A value that is not a List fails this cast with ClassCastException.
            List events = (List) o;
            events.size();
            this.presenter.adapter.setEvents(events);
        }
    }
