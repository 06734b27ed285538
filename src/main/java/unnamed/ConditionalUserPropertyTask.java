/*
 * Queued task that asks the owner's service for conditional user properties matching origin and
 * name, with results going to the callback. If the task is cancelled, the callback gets null
 * instead, so it must treat null as the cancelled outcome.
 */
package unnamed;

public final class ConditionalUserPropertyTask extends AdUnitTask
{
    public final String origin;
    public final String name;
    public final ResultCallback5 callback;
    public final AdExposureOwner owner;
    
    @Override
    public final void execute() {
        this.owner.service.getConditionalUserProperties(this.origin, this.name, this.callback);
    }
    
    @Override
    public final void onCancel() {
        this.callback.onResult(null);
    }
    
    public ConditionalUserPropertyTask(final AdExposureOwner owner, final String origin, final String name, final ResultCallback5 callback) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.callback = callback;
    }
}
