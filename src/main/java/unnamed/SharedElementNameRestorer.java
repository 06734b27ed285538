/*
 * Runnable that renames shared views. For each view that has a transition name, it looks for the
 * first map entry whose value equals that name and sets the view's transition name to that entry's
 * key. Views without a name are skipped. A named view with no match gets null, which clears its
 * name. The map is read, never changed.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransitionImpl;

public class SharedElementNameRestorer
    implements Runnable
{

    public final ArrayList sharedViews;
    public final Map nameMapping;

    @Override
    public void run()
    {
        int size = sharedViews.size();
        for (int i = 0; i < size; i++)
        {
            View view = (View)sharedViews.get(i);
            String transitionName = ViewCompat.getTransitionName(view);
            // Views with no transition name are left alone.
            if (transitionName != null)
            {
                // the first key mapped to this name, or null when none is
                String key = null;
                Iterator iterator = nameMapping.entrySet().iterator();
                while (iterator.hasNext())
                {
                    java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
                    if (transitionName.equals(entry.getValue()))
                    {
                        key = (String)entry.getKey();
                        break;
                    }
                }
                // For example, a view named "b" with the entry "a" to "b" becomes "a".
                view.setTransitionName(key);
            }
        }

    }

    /**
     * The transition support argument is not stored.
     */
    public SharedElementNameRestorer(FragmentTransitionImpl transitionsupport, ArrayList arraylist, Map map)
    {
        sharedViews = arraylist;
        nameMapping = map;
    }
}
