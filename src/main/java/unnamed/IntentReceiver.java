/*
 * Callback contract for code that handles an Intent delivered together with its Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void receive(Context context, Intent newIntent);
}
