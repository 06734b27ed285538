/*
 * Records the tapped item's text and its position on the PersonalInfo screen, so the stored
 * seizure type and its index stay in step.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.gartaza.smsalert.firebase.PersonalInfo;

public class SpinnerItemListener implements AdapterView.OnItemClickListener {
    public final PersonalInfo info;

    public SpinnerItemListener(PersonalInfo info) {
        this.info = info;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast expects String items from the adapter; any other item type throws
        // ClassCastException.
        info.seizureType = (String) adapterView.getItemAtPosition(position);
        info.seizureTypePosition = position;
    }
}
