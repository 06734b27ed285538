/*
 * Runnable that shows a short "Emergency Contacts empty!" toast through AlertSender's static
 * application context.
 */
package unnamed;

import android.widget.Toast;

public class EmptyContactsToast implements Runnable {

    public EmptyContactsToast(AlertSender alert){

    }

    @Override
    public void run() {
        Toast.makeText(AlertSender.appContext, "Emergency Contacts empty!", Toast.LENGTH_SHORT).show();        }
}
