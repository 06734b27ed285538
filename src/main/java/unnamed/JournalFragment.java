/*
 * Fragment that inflates the journal screen, wires its export and log-list buttons, and keeps two
 * usage counters in the "SeizurePrefsFile" preferences. onCreateView raises a creation count and
 * onResume raises a resume count; each is read, incremented and committed. The latest values are
 * also copied into static fields shared by all instances. onResume uses prefs and prefsEditor,
 * which are set in onCreateView, so a view must be created first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

import java.io.File;

public class JournalFragment extends BaseFragment {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public View rootView;

    public static int resumeCount=0;
    public static int createCount=0;

    // Firebase
    public FirebaseAnalytics analytics;

    public File logFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Firebase analytics
        analytics = FirebaseAnalytics.getInstance(HomeActivity.appContext);


            // Set View
        rootView = inflater.inflate(R.layout.fragment_data_views, container, false);

        // get preferences
        prefs = ((HomeActivity) getActivity()).getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        // One editor is kept in a field and reused by onResume for its counter writes.
        prefsEditor=prefs.edit();

        // Get counts
        createCount = prefs.getInt("JournalFragmentCreateCount",0)+1;
        // A missing key reads as 0, so the first creation stores 1; a stored 4 becomes 5.
        prefsEditor.putInt("JournalFragmentCreateCount",createCount);
        // commit() writes synchronously on the calling thread and returns only after the write is
        // done.
        prefsEditor.commit();


        // Get buttons
        View btnExportJournal = rootView.findViewById(R.id.journal_share_button);
        View btnViewLogList = rootView.findViewById(R.id.log_list_view_button);

        // Set listeners
        btnExportJournal.setOnClickListener(new ExportJournalClickListener(this));
        btnViewLogList.setOnClickListener(new LogListClickListener(this));

        // return rootView
        return rootView;
    }



    @Override
    public void onResume()
    {
        super.onResume();

        // Get counts
        resumeCount = prefs.getInt("JournalFragmentResumeCount",0)+1;
        prefsEditor.putInt("JournalFragmentResumeCount",resumeCount);
        prefsEditor.commit();

    }


}
