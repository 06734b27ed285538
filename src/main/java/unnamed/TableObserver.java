/*
 * Room invalidation observer for one or more named tables. Any invalidation calls invalidate on
 * the owner, whichever tables changed.
 */
package unnamed;

import java.util.Set;
import androidx.room.InvalidationTracker;

public class TableObserver extends InvalidationTracker.Observer {
    public final TrackedQueryData owner;

    public TableObserver(TrackedQueryData owner, String firstTable, String... rest) {
        super(firstTable, rest);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set tables) {
        owner.invalidate();
    }
}
