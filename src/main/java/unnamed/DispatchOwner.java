package unnamed;

import android.view.View;

/** Holds the view a {@link DispatchRunnable} enables or disables. */
public class DispatchOwner {
    public View target;
}
