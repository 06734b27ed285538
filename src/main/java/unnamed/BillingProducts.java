/*
 * Maps product IDs to the adapters that handle them. The two subscription products are always
 * registered, and "app_pass" is added only if BillingActivity.showAppPass is set when the object
 * is built. keysOfType returns every ID whose adapter title equals the given text.
 */
package unnamed;

import com.gartaza.smsalert.billing.BillingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingProducts
{
    public final Map<String, BaseProductAdapter> handlers = new HashMap();

    public BillingProducts(final ConfigStatus cs)
    {
        handlers.put("monthly_subscription", new SubscriptionItem(cs));
        handlers.put("yearly_subscription_1", new YearlySubscriptionItem(cs));

        if(BillingActivity.showAppPass)
        {
            handlers.put("app_pass", new InAppSkuAdapter(cs));
        }
    }

    public final List keysOfType(final String value)
    {
        final List list = new ArrayList();
        final Set<String> keySet = handlers.keySet();

        // The result follows HashMap iteration order, which is unspecified; if no title matches,
        // the list is empty.
        for (final String key : keySet)
        {
            if (((BaseProductAdapter) handlers.get(key)).getTitle().equals(value))
            {
                list.add(key);
            }
        }

        return list;
    }
}
