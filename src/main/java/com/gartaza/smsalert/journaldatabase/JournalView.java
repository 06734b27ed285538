/*
 * Shows one journal event whose fields arrive as intent extras: onCreate copies them into fields
 * and TextViews, and turns the location into a tappable map link when validateLocation accepts it
 * as "lat,long". The edit button's listener and tint come from setEditButton, which reads the
 * global HomeActivity.subscribed flag. The subscription path runs showSubscribe, then subscribe,
 * which starts BillingActivity with request code 9999. onActivityResult handles that code by
 * re-tinting the button through subVisuals and saving the flag to the "Subscribed" preference.
 */
package com.gartaza.smsalert.journaldatabase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.billing.BillingActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.JournalDialogClickListener;
import unnamed.JournalEditClickListener;
import unnamed.JournalSubscribeYesListener;
import unnamed.ShowMapClickListener;

public class JournalView extends AppCompatActivity {

    /**
     * The same file name as ListViewLog.PREFS_NAME, so both screens read and write the same
     * "Subscribed" entry.
     */
    public static final String PREFS_NAME = "SeizurePrefsFile";
    /**
     * Assigned near the end of onCreate, after the extras are read; subscribe builds its
     * BillingActivity intent from it.
     */
    public Context context;
    public String type;
    public String date;
    public String time;
    public String location;
    public String notes;
    public String dbID;
    public int id;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1357 with RESULT_OK closes this screen as well; any other result code
        // for 1357 falls through to the toast.
        if (requestCode == 1357 && resultCode == RESULT_OK) {
            finish();
        }
        else if(requestCode == 9999)
        {
            // returning from the subscription screen
            subVisuals();
            saveSub(HomeActivity.subscribed);
        }
        else
        {
            Toast.makeText(
                    getApplicationContext(),
                    R.string.empty_not_saved,
                    Toast.LENGTH_SHORT
            ).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.journal_view);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);

        // With no extras, the layout stays blank and no edit listener or tint is set.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        // Missing string keys give null, which setText shows as empty; a missing "EventID" gives
        // 0.
        type = extras.getString("EventType");
        date = extras.getString("EventDate");
        time = extras.getString("EventTime");
        dbID = extras.getString("dbID");

        location = extras.getString("EventLocation");
        notes = extras.getString("EventNotes");
        id = extras.getInt("EventID");


        TextView text = findViewById(R.id.journal_type_text);
        text.setText(type);



        text = findViewById(R.id.journal_date_text);
        text.setText(date);

        text= findViewById(R.id.journal_time_text);
        text.setText(time);


        text = findViewById(R.id.journal_location_text);
        text.setText(location);

        // a valid "lat,long" location is shown as a link that opens the map
        if(validateLocation(location))
        {
            text.setTextColor(Color.BLUE);
            text.setPaintFlags(text.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);
            // The listener receives the raw location string that validateLocation has just
            // accepted.
            text.setOnClickListener(new ShowMapClickListener(this, location));
        }


        text = findViewById(R.id.journal_notes_text);
        text.setText(notes);

        context = this;

        // Runs after context is set, as the last step of a normal start.
        setEditButton();


    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow always reports RESULT_OK with an empty intent before closing.
                Intent replyIntent = new Intent();
                setResult(RESULT_OK, replyIntent);
                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);


        }


    }

    public void saveSub(boolean state)
    {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        // commit writes to disk synchronously before returning.
        editor.putBoolean("Subscribed", HomeActivity.subscribed);

        // Commit the edits!
        editor.commit();
    }

    public void setEditButton()
    {
        final FloatingActionButton fab = findViewById(R.id.fab_edit);

        // This runs again after billing returns, so the listener is replaced and the tint
        // recomputed from HomeActivity.subscribed each time.
        fab.setOnClickListener(new JournalEditClickListener(this));



        if(HomeActivity.subscribed)
        {
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
        }
        else {
            // Fixed ARGB tint, used whenever HomeActivity.subscribed is false.
            fab.setBackgroundTintList(ColorStateList.valueOf(0xff837e7c));
        }
    }

    public  void showMap(String location)
    {
        // A location such as "51.5,-0.12" becomes the URI "geo:51.5,-0.12".
        Uri gmmIntentUri = Uri.parse("geo:"+location);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // The intent is limited to one package; if that app is not installed, resolveActivity
        // returns null and the tap does nothing.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }


    public void showSubscribe()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

        // set title
        builder.setTitle("Seizario Subscription");


        builder.setMessage(Html.fromHtml("Subscribe to Seizario Premium?"))
                .setCancelable(true).setPositiveButton("YES",new JournalSubscribeYesListener(this)).setNegativeButton("NO",new JournalDialogClickListener(this));

        AlertDialog subscribe = builder.create();

        subscribe.show();
    }

    public void subscribe() {

        Toast.makeText(
               HomeActivity.appContext,
                getString(R.string.subscribe_text),
                Toast.LENGTH_SHORT
        ).show();

        Intent intent = new Intent(context, BillingActivity.class);
        // 9999 is the code onActivityResult checks to refresh the button and save the flag.
        startActivityForResult(intent, 9999);

    }

    /**
     * Re-running setEditButton is the only visual change after billing.
     */
    public void subVisuals()
    {
        setEditButton();
    }

    public boolean validateLocation(String location)
    {


        // split drops trailing empty strings, so "12," gives one part and fails the size check,
        // and "1,2,3" gives three.
        List<String> lat_and_long = Arrays.asList(location.split(","));

        if(lat_and_long.size() != 2) {return false;}

        double latitude = 0;
        double longitude = 0;




        try {
            // parseDouble trims surrounding whitespace, so "12.5, 45" is accepted, while "abc,45"
            // throws.
            latitude = Double.parseDouble(lat_and_long.get(0));
            longitude = Double.parseDouble(lat_and_long.get(1));


        } catch (NumberFormatException e) {
            System.out.println("NumberFormatException: " + e.getMessage());

            return false;
        }

        // Both bounds are inclusive: "90,180" passes, but "91,10" and "10,-181" are rejected.
        if (latitude < - 90 || latitude > 90)
        {
            return false;
        }
        else if(longitude < -180 || longitude > 180)
        {
            return false;
        }



        return true;
    }

}
