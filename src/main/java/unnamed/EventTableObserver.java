/*
 * Registers for the single table named at construction. On any change Room reports for it, the
 * journal query is invalidated so that it is recomputed.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Recomputes the journal list query whenever event_table changes.
 */
public class EventTableObserver extends InvalidationTracker.Observer {
    public final EventListQuery query;

    public EventTableObserver(EventListQuery query, String table) {
        super(new String[]{table});
        this.query = query;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        query.invalidate();
    }
}
