/*
 * Click listener that, on each click, builds a fresh ClickForwarder around the stored
 * RequestItemBinder and passes the clicked view to it.
 */
package unnamed;

import android.view.View;

public class ForwardClickListener implements View.OnClickListener
{

    public final RequestItemBinder holder;

    public ForwardClickListener(RequestItemBinder requestitembinder)
    {
        holder = requestitembinder;
    }

    @Override
    public void onClick(final View v)
    {
        new ClickForwarder(holder).onClick(v);
    }
}
