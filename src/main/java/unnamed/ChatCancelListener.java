package unnamed;

import android.widget.Toast;

public class ChatCancelListener implements OnCompleteListener
{

    public final ChainTaskListener host;
    public ChatCancelListener(ChainTaskListener host)
    {
        this.host = host;
    }
    @Override
    public void onComplete(Task task)
    {
        // Shows the toast only when task.d() returns true; any other completion is ignored.
        if (task.d())
        {
            Toast.makeText(host.owner.rootView.getContext(), "you have cancelled the chat request.", Toast.LENGTH_SHORT).show();
        }
    }
}
