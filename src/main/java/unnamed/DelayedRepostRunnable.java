/*
 * Runnable that, each time it runs, posts itself again on the stored Handler 1000 ms later, so
 * once posted it keeps repeating.
 */
package unnamed;

import android.os.Handler;

import com.gartaza.smsalert.firebase.FirebaseNotifService;

public class DelayedRepostRunnable implements Runnable
{

    public final Handler handler;

    /**
     * The service argument is not stored.
     */
    public DelayedRepostRunnable(FirebaseNotifService firebasenotifservice, Handler targetHandler)
    {
        handler = targetHandler;
    }

    @Override
    public void run()
    {
        handler.postDelayed(this, 1000L);
    }
}
