/*
 * Lets fragment code find child views through the fragment's root view, and reports whether that
 * root view exists yet.
 */
package unnamed;

import android.view.View;
import androidx.fragment.app.FragmentContainer;

public class FragmentViewSource extends FragmentContainer
{

    public final BaseFragment fragment;

    @Override
    public View onFindViewById(int i)
    {
        View view = fragment.getView();
        if (view == null)
        {
            // A lookup is allowed only while getView() returns a view, for example after the view
            // is created.
            throw new IllegalStateException((new StringBuilder("Fragment ")).append(this).append(" does not have a view").toString());
        } else
        {
            return view.findViewById(i);
        }
    }

    @Override
    public boolean onHasView()
    {
        // Callers can check this first to avoid the exception in onFindViewById.
        return fragment.getView() != null;
    }

    public FragmentViewSource(BaseFragment basefragment)
    {
        fragment = basefragment;
    }
}
