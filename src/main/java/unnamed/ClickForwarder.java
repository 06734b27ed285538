package unnamed;

import android.view.View;

/**
 * Forwards a click to the selected listener with the id of the request the binder holds at click
 * time, not at bind time.
 */
public class ClickForwarder
    implements android.view.View.OnClickListener
{

    public final RequestItemBinder owner;

    public ClickForwarder(RequestItemBinder requestitembinder)
    {
        owner = requestitembinder;
    }

    @Override
    public void onClick(View view)
    {
        Request request = owner.holder;
        request.fragmentHolder.clickListener.onRequestSelected(request.requestId);
    }
}
