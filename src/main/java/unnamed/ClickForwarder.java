package unnamed;

import android.view.View;

/**
 * Cancels a sent request: removes it from the user's side, then ChainTaskListener removes the
 * other side.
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
        RequestStatusListener request = owner.holder;
        ContactDialogFragment fragment = request.owner.owner;
        fragment.requestsRef.child(fragment.userId).child(request.requestId).removeValue()
                .addOnCompleteListener(new ChainTaskListener(this));
    }
}
