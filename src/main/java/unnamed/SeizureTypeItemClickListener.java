/*
 * Item click listener that records the chosen seizure frequency and its list position in the
 * shared PersonalInfo.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.gartaza.smsalert.firebase.PersonalInfo;

public class SeizureTypeItemClickListener implements AdapterView.OnItemClickListener
{

    public final PersonalInfo info;

    public SeizureTypeItemClickListener(PersonalInfo personalinfo)
    {
        info = personalinfo;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // The builder captures freqFirst and the previous seizureFrequency, which are read before
        // the assignment below replaces the frequency.
        StringBuilder st = new StringBuilder();
        st.append("this is the typeFirst: ");
        st.append(info.freqFirst);
        st.append(" this is the seizureType: ");
        st.append(info.seizureFrequency);
        // Assumes the adapter holds String items; any other item type throws ClassCastException.
        info.seizureFrequency = (String)adapterview.getItemAtPosition(i);
        info.seizureFrequencyPosition = i;
        String seizureFrequency = info.seizureFrequency;
        String seizureType = info.seizureType;
        String whyApp = info.whyApp;
    }
}
