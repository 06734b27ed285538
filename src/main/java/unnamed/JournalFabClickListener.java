package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.journaldatabase.JournalEditable;

/**
 * Click handler for the journal's floating button. It logs an analytics event, then opens the
 * journal editor from the host fragment with a shared-element transition that starts at the
 * button.
 */
public class JournalFabClickListener implements View.OnClickListener {
    public final View fab;
    public final ChatHolder fragment;
    public JournalFabClickListener(ChatHolder notificationFragment, View extendedFloatingActionButton) {
        fragment = notificationFragment;
        fab = extendedFloatingActionButton;
    }

    @Override
    public void onClick(View v) {

        Bundle bundle = new Bundle();
        // The event carries an empty bundle.
        fragment.hostFragment.analytics.logEvent("journal_Floating_First", bundle);
        // The target screen must give a view the transition name "shared_container" for the
        // shared-element animation to have a partner.
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(fragment.hostFragment.getActivity(), fab, "shared_container");
        Intent intent = new Intent(HomeActivity.appContext, JournalEditable.class);
        // Launched from the host fragment, so its result comes back to that fragment's
        // onActivityResult with request code 9.
        fragment.hostFragment.startActivityForResult(intent, 9, activityOptions.toBundle());

    }
}
