/*
 * Logs an analytics event, then starts MedicineView through the fragment, using the application
 * context held on HomeActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * HomeFragment's pill button: opens the medicine list.
 */
public class PillButtonClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final FloatingActionButton fab;

    public PillButtonClickListener(HomeFragment homeFragment, FloatingActionButton fab) {
        this.owner = homeFragment;
        this.fab = fab;
    }

    @Override
    public void onClick(View view) {
        // Logs with an empty bundle, so the event carries no parameters.
        owner.analytics.logEvent("medicine_Floating", new Bundle());
        // The intent is built from HomeActivity's static context, but startActivity is called on
        // the fragment, which supplies the launching activity.
        owner.startActivity(new Intent(HomeActivity.appContext, MedicineView.class));
    }
}
