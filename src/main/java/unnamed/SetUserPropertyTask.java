/*
 * Queued task that sets one user property on the owner's analytics service, passing origin, name,
 * the wrapped value, the overwrite flag and the base task's timestamp.
 */
package unnamed;

public final class SetUserPropertyTask extends AdUnitTask
{

    public final boolean overwrite;
    public final String name;
    public final String origin;
    public final Object propertyValue;
    public final AdExposureOwner owner;

    public SetUserPropertyTask(AdExposureOwner adexposureowner, String origin, String name, Object propertyValue, boolean overwrite)
    {
        // The true argument and timestamp come from AdUnitTask.
        super(adexposureowner, true);
        owner = adexposureowner;
        this.origin = origin;
        this.name = name;
        this.propertyValue = propertyValue;
        this.overwrite = overwrite;
    }

    @Override
    public final void execute()
    {
        AnalyticsBridge bridge = owner.service;
        String s = origin;
        String s1 = name;
        Object value = propertyValue;
        // The value is wrapped in a new ValueWrapper on each run.
        bridge.setUserProperty(s, s1, new ValueWrapper(value), overwrite, timestamp);
    }
}
