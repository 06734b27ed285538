package com.gartaza.smsalert.firebase;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.R;

import unnamed.FinishOnClickListener;
import unnamed.PersonalInfoSaveListener;
import unnamed.SeizureTypeItemClickListener;
import unnamed.SpinnerItemListener;

/**
 * The user's personal details: why they use the app, their seizure type and how often seizures
 * come. Saving writes the answers to prefs and to the user's UserInfo document in the store.
 */
public class PersonalInfo extends Activity {

    public FirebaseAnalytics analytics;
    public FirebaseFirestore firestore;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /** The id of the user's UserInfo document (settingsDocRef), read when saving. */
    public String email;

    public String whyApp, seizureType, seizureFrequency;
    public int whyPosition, seizureTypePosition, seizureFrequencyPosition;
    /** True while that question has no saved answer. */
    public boolean whyFirst, typeFirst, freqFirst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_info);
        prefs = getSharedPreferences("SeizurePrefsFile", 0);
        prefsEditor = prefs.edit();
        analytics = FirebaseAnalytics.getInstance(this);
        firestore = FirebaseFirestore.getInstance();

        AutoCompleteTextView whyDropdown = findViewById(R.id.why_app_dropdown);
        AutoCompleteTextView typeDropdown = findViewById(R.id.seizure_type_dropdown);
        AutoCompleteTextView frequencyDropdown = findViewById(R.id.seizure_frequency_dropdown);
        whyFirst = setUpDropdown(whyDropdown, R.array.why_app_array, "whyApp");
        typeFirst = setUpDropdown(typeDropdown, R.array.seizure_type_array, "seizureType");
        freqFirst = setUpDropdown(frequencyDropdown, R.array.seizure_frequency_array, "seizureFrequency");

        whyDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                whyApp = (String) parent.getItemAtPosition(position);
                whyPosition = position;
            }
        });
        typeDropdown.setOnItemClickListener(new SpinnerItemListener(this));
        frequencyDropdown.setOnItemClickListener(new SeizureTypeItemClickListener(this));

        findViewById(R.id.personal_info_save).setOnClickListener(new PersonalInfoSaveListener(this));
        findViewById(R.id.personal_info_close).setOnClickListener(new FinishOnClickListener(this));
    }

    /**
     * Fills a dropdown with its choices and shows the saved answer; returns true when there is none.
     */
    private boolean setUpDropdown(AutoCompleteTextView dropdown, int choices, String key) {
        dropdown.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(choices)));
        String saved = prefs.getString(key, null);
        if (saved == null) {
            return true;
        }
        dropdown.setText(saved, false);
        return false;
    }
}
