package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
        // Shows the toast only when the removal succeeded; any other completion is ignored.
        if (task.isSuccessful())
        {
            Toast.makeText(host.owner.owner.holder.owner.owner.rootView.getContext(), "you have cancelled the chat request.", Toast.LENGTH_SHORT).show();
        }
    }
}
