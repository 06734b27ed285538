package unnamed;

import android.view.View;

public class FragmentViewSource extends ViewContainer
{

    public final BaseFragment fragment;

    /**
     * Throws IllegalStateException when the fragment has no view, so check hasView first where
     * that can happen.
     */
    @Override
    public View findView(int i)
    {
        View view = fragment.mView;
        if (view == null)
        {
            throw new IllegalStateException((new StringBuilder("Fragment ")).append(this).append(" does not have a view").toString());
        } else
        {
            return view.findViewById(i);
        }
    }

    @Override
    public boolean hasView()
    {
        return fragment.mView != null;
    }

    public FragmentViewSource(BaseFragment basefragment)
    {
        fragment = basefragment;
    }
}
