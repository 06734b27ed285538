/*
 * Logs a shared_agreed analytics event with empty parameters, then starts the owner's share
 * action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

public class ShareButtonListener implements android.view.View.OnClickListener {

    public final MedicineView owner;

    public ShareButtonListener(MedicineView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        owner.mFirebaseAnalytics.logEvent("shared_agreed", bundle);
        owner.shareSeizario();
    }

}
