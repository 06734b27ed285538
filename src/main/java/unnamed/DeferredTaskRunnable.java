/*
 * Runs a billing query for a SubscriptionChecker, either at once or only after starting its
 * billing client connection.
 */
package unnamed;

public class DeferredTaskRunnable
    implements Runnable
{

    public final SubscriptionChecker target;

    public DeferredTaskRunnable(SubscriptionChecker billingrepository)
    {
        target = billingrepository;
    }

    @Override
    public void run()
    {
        SubscriptionChecker billingrepository = target;
        // A null target fails with a NullPointerException before any query is built.
        if(billingrepository == null)
            throw null;
        QueryRunnable query = new QueryRunnable(billingrepository);
        // With hasPendingQuery set the query runs directly; otherwise the query is handed to a
        // BillingSetupListener, which is passed to startConnection.
        if(billingrepository.hasPendingQuery)
        {
            query.run();
            return;
        } else
        {
            BillingSetupListener billingsetuplistener = new BillingSetupListener(billingrepository, query);
            billingrepository.billingClient.startConnection(billingsetuplistener);
            return;
        }
    }
}
