/*
 * Saves a minimum session duration to the preference store and logs it; owner and duration are
 * fixed at construction and applied when run.
 */
package unnamed;

public final class MinSessionRunnable implements Runnable
{
	
	public final ServiceHost owner;

	public final long duration;
	
	public void run()
	{
		owner.getPreferenceStore().minimumSessionDuration.setValue(duration);
		owner.getLogger().verbose.log("Minimum session duration set", Long.valueOf(duration));
	}

	public MinSessionRunnable(ServiceHost owner, long duration)
	{
		this.owner = owner;
		this.duration = duration;
	}
}
