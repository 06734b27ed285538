/*
 * Runs the accounts hub: a four-tab action bar kept in step with a ViewPager, a menu for settings,
 * logout, adding contacts and creating groups, and presence tracking. onCreate caches the auth
 * user and its uid. onStart either sends a signed-out user to LoginActivity in a cleared task, or
 * marks the user online and reads Users/<uid> once. Presence is stored at Users/<uid>/userState as
 * date, time and state. It is set offline on stop, on destroy and before logout.
 */
package com.gartaza.smsalert.firebase;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.AccountsListener;
import unnamed.AccountsPagerAdapter;
import unnamed.CancelDialogListener5;
import unnamed.CreateGroupClickListener;
import unnamed.DatabaseReference;
import unnamed.FirebaseUser;
import unnamed.PageChangeListener;
import unnamed.PhoneAuthResult;
import unnamed.RealtimeDatabase;

public class AccountsMain extends FragmentActivity implements ActionBar.TabListener {

    public FirebaseAuth auth;
    public DatabaseReference database;
    /**
     * Captured once in onCreate and null if no user was signed in then; every presence write uses
     * it as the key.
     */
    public String userId;
    public FirebaseUser currentUser;

    public AccountsPagerAdapter pagerAdapter;
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accounts_main);

        auth = FirebaseAuth.getInstance();
        currentUser = auth.getCurrentUser();
        userId = currentUser == null ? null : ((PhoneAuthResult)currentUser).userInfo.uid;

        database = RealtimeDatabase.getInstance().getReference();

        pagerAdapter = new AccountsPagerAdapter(getSupportFragmentManager());


        final ActionBar actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        pager = findViewById(R.id.pager);
        // Signed out, onStart goes to login; the pages need a user.
        if (currentUser != null) {
            pager.setAdapter(pagerAdapter);
        }
        // The page listener is handed the action bar, while onTabSelected below drives the pager
        // from the tab side.
        pager.setOnPageChangeListener(new PageChangeListener(this, actionBar));

        // one tab per pager page
        for(int i = 0; i < 4; i++){

            // Titles come from the adapter for indexes 0 to 3, and each tab's position is the
            // pager page it selects in onTabSelected.
            actionBar.addTab(

                    actionBar.newTab()
                            .setText(pagerAdapter.getTabTitle(i))
                            .setTabListener(this));
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        String currentUserId;
        // This is the value from onCreate, not a fresh read, so a sign-in made after creation is
        // not seen until the activity is rebuilt.
        if (currentUser == null)
        {
            Intent startIntent = new Intent(AccountsMain.this, LoginActivity.class);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(startIntent);
        }
        else
        {
            updateUserState("online");

            // The uid here is read from auth again rather than taken from userId.
            currentUserId = ((PhoneAuthResult)auth.getCurrentUser()).userInfo.uid;
            // Reads this user's record at Users/<uid> once each start.
            database.child("Users").child(currentUserId)
                    .addListenerForSingleValueEvent(new AccountsListener(this));
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // onStop also writes offline, so a normal close writes it twice. The guard skips the write
        // when there was no user at creation, when userId is null.
        if(currentUser != null){
            updateUserState("offline");
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if(currentUser != null) {
            updateUserState("offline");
        }
    }

    /**
     * Builds a map of the current time in 12-hour "hh:mm a" form (for example "03:07 PM"), the
     * date in "MMM dd, yyyy" form and the given state. It replaces Users/<userId>/userState with
     * that map in one setValue. Both formats use the device's default locale and time zone.
     */
    public final void updateUserState(String state){
        //Getting the current date and time in string format
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
        String currentDateString = currentDate.format(calendar.getTime());
        SimpleDateFormat currentTime = new SimpleDateFormat("hh:mm a");
        String currentTimeString = currentTime.format(calendar.getTime());

        //Firebase to update the user state
        HashMap<String, Object> userStateMap = new HashMap<>();
        userStateMap.put("time", currentTimeString);
        userStateMap.put("date", currentDateString);
        userStateMap.put("state", state);

        database.child("Users").child(userId).child("userState")
                .setValue(userStateMap);
    }

    // Creating accounts menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.accounts_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.account_setting_option:
                startActivity(new Intent(AccountsMain.this, AccountSettingsActivity.class));
                return true;

            case R.id.account_logout_option:
                // Offline is written before auth.signOut() runs, while userId still names this user.
                updateUserState("offline");
                auth.signOut();
                Intent backToLogin = new Intent(AccountsMain.this, LoginActivity.class);
                backToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(backToLogin);
                return true;
            case R.id.add_contact_option:
                startActivity(new Intent(AccountsMain.this, FindContacts.class));
                return true;

            case R.id.create_group_option:
                AlertDialog.Builder builder = new AlertDialog.Builder(AccountsMain.this, AlertDialog.THEME_HOLO_LIGHT);
                builder.setTitle("Enter Group Name :");
                final EditText groupNameField = new EditText(AccountsMain.this);
                groupNameField.setHint("e.g., Fall Caregivers");
                groupNameField.setTextColor(Color.BLACK);
                builder.setView(groupNameField);
                builder.setPositiveButton("Create", new CreateGroupClickListener(this, groupNameField));
                builder.setNegativeButton("Cancel", new CancelDialogListener5(this));
                builder.show();
                return true;
            //Respond to Up/Home button
            case android.R.id.home:
                // Up opens HomeActivity in a cleared task instead of finishing, so this screen
                // does not stay on the back stack.
                Intent backIntent = new Intent(this, HomeActivity.class);
                backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(backIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
    {
        // A tab's index maps directly to the pager page of the same number.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {}

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {}

}
