/*
 * Timer task that, when the timer runs it, stops the test on the screen held by its owning
 * countdown timer.
 */
package unnamed;

import java.util.TimerTask;

public class CacheFlushTask extends TimerTask {

    public final AppKillCountdownTimer owner;

    public CacheFlushTask(AppKillCountdownTimer appCloseListener)
    {
        this.owner = appCloseListener;
    }

    @Override
    public void run()
    {
        this.owner.screen.stopTest();
    }
}
